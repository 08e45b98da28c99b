package co.renmetor.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import co.renmetor.usecase.CreateShadowMappingUseCase
import co.renmetor.usecase.SaveSalesforceUseCase
import com.garbeno.logging.AppLog
import dagger.android.AndroidInjection

/**
 * The Salesforce side of a phone link: PhoneDeeplinkHandler starts it with the link's number, its
 * Salesforce object and record ids (sfObject, sfWhoId, sfWhatId). Its fields are the ones its members
 * injector sets. The tree does not tell which contact and record it saves (its caller hands it no
 * contact and no user), so it records the link it was started for and saves nothing.
 */
class ProfileService : Service() {

    lateinit var createShadowMappingUseCase: CreateShadowMappingUseCase
    lateinit var saveSalesforceUseCase: SaveSalesforceUseCase
    lateinit var appLog: AppLog

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val args = intent?.extras
        appLog.logInfo(TAG, "Salesforce link: object ${args?.getString("sfObject")}, who ${args?.getString("sfWhoId")}, what ${args?.getString("sfWhatId")}")
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private val TAG = ProfileService::class.java.simpleName

        fun start(context: Context, args: Bundle) {
            context.startService(Intent(context, ProfileService::class.java).putExtras(args))
        }
    }
}
