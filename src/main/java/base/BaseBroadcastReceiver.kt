package base

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import dagger.android.AndroidInjection

/**
 * Base of the app's receivers whose @Inject fields are filled through dagger-android (PhoneStateReceiver): as
 * dagger-android's DaggerBroadcastReceiver does in onReceive, the receiver is
 * injected when a broadcast arrives, before the subclass body that calls super.onMAMReceive reads its fields.
 */
abstract class BaseBroadcastReceiver : MAMBroadcastReceiver() {

    override fun onMAMReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
    }
}
