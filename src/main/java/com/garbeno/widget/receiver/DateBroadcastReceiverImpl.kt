/*
 * Passes the system date-change broadcast on to listeners through one shared receiver. The first
 * addListener registers it for ACTION_DATE_CHANGED. removeListener drops a listener and, once none
 * remain, unregisters the receiver and clears the shared instance, so a later getInstance builds a
 * new one. The registered flag stops registration and unregistration from repeating.
 */
package com.garbeno.widget.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver

class DateBroadcastReceiverImpl : MAMBroadcastReceiver(), DateBroadcastReceiver {
    private val listeners: MutableList<DateChangeListener> = ArrayList()
    private var registered = false

    private fun register(context: Context) {
        if (!registered) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_DATE_CHANGED)
            context.registerReceiver(this, filter)
            registered = true
        }
    }

    private fun unregister(context: Context) {
        if (registered) {
            // This runs only while the flag is set, because unregisterReceiver throws for a
            // receiver that is not currently registered.
            context.unregisterReceiver(this)
            registered = false
        }
    }

    override fun removeListener(context: Context, listener: DateChangeListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            unregister(context)
            instance = null
        }
    }

    override fun addListener(context: Context, listener: DateChangeListener) {
        listeners.add(listener)
        register(context)
    }

    override fun onMAMReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_DATE_CHANGED) {
            for (listener in listeners) {
                listener.onDateChanged()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: DateBroadcastReceiverImpl? = null

        fun getInstance(): DateBroadcastReceiver {
            // Double-checked locking: the volatile read skips the lock once an instance exists.
            return instance ?: synchronized(this) {
                instance ?: DateBroadcastReceiverImpl().also { instance = it }
            }
        }
    }
}
