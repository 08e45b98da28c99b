/*
 * Converts phone-state broadcasts into an in-call flag plus the incoming number and passes them to
 * phoneStateProvider. The idle state reports false, while off-hook and ringing both report true.
 * Broadcasts with any other action are ignored. Unrecognised state values are also ignored, so
 * phoneStateProvider is not updated.
 */
package co.renmetor.calling.receiver

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import base.BaseBroadcastReceiver
import com.garbeno.logging.AppLog
import javax.inject.Inject

class PhoneStateReceiver : BaseBroadcastReceiver() {
    companion object{
        private val TAG =  ("ActiveCall: " + PhoneStateReceiver::class.java.simpleName)
    }
    @Inject lateinit var appLog: AppLog
    @Inject lateinit var phoneStateProvider: PhoneStateProvider
    override fun onMAMReceive(context: Context, intent: Intent?) {
        super.onMAMReceive(context, intent)
        // The number is read before the action check and may be null. It is passed on unchanged in
        // every branch.
        val number = intent?.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
        if(intent?.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED){
            val state = intent?.getStringExtra(TelephonyManager.EXTRA_STATE)
            // Only these three states trigger an update.
            when(state){
                TelephonyManager.EXTRA_STATE_IDLE ->{
                    appLog.logDebug(TAG,"State is Idle number:$number")
                    phoneStateProvider.updatePhoneState(false, number)
                }
                TelephonyManager.EXTRA_STATE_OFFHOOK ->{
                    appLog.logDebug(TAG,"State is offHook number:$number")
                    phoneStateProvider.updatePhoneState(true, number)
                }
                TelephonyManager.EXTRA_STATE_RINGING ->{
                    appLog.logDebug(TAG,"State is ringing number:$number")
                    phoneStateProvider.updatePhoneState(true, number)
                }
            }
        }
    }

}
