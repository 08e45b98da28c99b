package co.renmetor.notifications.messages

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection

/**
 * A message notification dismissed by the user: its conversation is forgotten, so the next message
 * starts a new one and the summary no longer counts it.
 */
class NotificationReadReceiver : BroadcastReceiver() {

    lateinit var messageNotificationFactory: MessageNotificationFactory

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        messageNotificationFactory.removeConversation(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0))
    }

    companion object {
        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }
}
