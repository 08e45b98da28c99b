/*
 * Carries out a message notification's action buttons in the background and builds the
 * PendingIntents that fire them. onReceive reads every extra on the calling thread and returns
 * early when the contact or target key is missing. Otherwise it calls goAsync so the broadcast
 * stays open while a coroutine on the injected scope does the network work. The notification is
 * taken down only after the action succeeds; any exception is logged instead, leaving it shown.
 * The companion's builders use the notification id as the request code, so each notification gets
 * its own pair of intents.
 */
package co.renmetor.notifications

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase
import co.renmetor.notifications.messages.MessageNotificationFactory
import co.renmetor.notifications.messages.MessageNotificationManager
import co.renmetor.usecase.MarkContactAsReadUseCase
import com.garbeno.core.data.network.api.ConversationApi
import com.garbeno.logging.AppLog
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The message notification's reply and mark-as-read actions: a reply (the notification's remote input,
 * "extra_voice_reply") is sent to the conversation (the thread, for a thread's notification),
 * mark-as-read marks the conversation (a channel as a whole, or the thread) read on the server; either
 * way the conversation's notification is taken down.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    lateinit var appLog: AppLog
    lateinit var conversationApi: ConversationApi
    /**
     * Work launched here outlives onReceive; only result.finish ends the broadcast.
     */
    lateinit var externalScope: CoroutineScope
    lateinit var markContactAsReadUseCase: MarkContactAsReadUseCase
    lateinit var markThreadAsReadUseCase: MarkThreadAsReadUseCase
    lateinit var messageNotificationFactory: MessageNotificationFactory
    lateinit var messageNotificationManager: MessageNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)
        // This return happens before goAsync, so a missing key does nothing at all, not even
        // removing the notification.
        val contactKey = intent.getStringExtra(EXTRA_CONTACT_KEY) ?: return
        val targetKey = intent.getStringExtra(EXTRA_TARGET_KEY) ?: return
        val parentFeedKey = intent.getStringExtra(EXTRA_PARENT_FEED_KEY)
        val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_REPLY)?.toString()
        // Every path after this must reach finish, which the finally block guarantees; until then
        // the broadcast stays pending.
        val result = goAsync()
        externalScope.launch {
            try {
                when (intent.action) {
                    // A null or blank reply sends nothing but still falls through to removing the
                    // notification; for example, "  " skips the send.
                    ACTION_REPLY -> if (!reply.isNullOrBlank()) {
                        // With reply "ok" and parent "f1" the body holds
                        // {"text":"ok","parent_key":"f1"}; without a parent it holds only text.
                        val body = JSONObject().put("text", reply).apply { parentFeedKey?.let { put("parent_key", it) } }.toString()
                        val response = conversationApi.sendTextMessage(contactKey, targetKey, System.currentTimeMillis(),
                            body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                        // A non-2xx response throws, so the catch logs it and the notification
                        // stays up.
                        if (!response.isSuccessful) throw IllegalStateException("Reply from notification not sent: ${response.code()}")
                        appLog.logInfo(TAG, "Reply from notification sent: ${response.code()}")
                    }
                    // The thread check comes first, so a thread's notification in a channel marks
                    // only the thread; an empty parent key counts as none.
                    ACTION_MARK_AS_READ -> when {
                        !parentFeedKey.isNullOrEmpty() -> markThreadAsReadUseCase(parentFeedKey)
                        // A channel's conversation (its key is both contact and target) is read as a whole.
                        contactKey == targetKey -> conversationApi.markAllAsRead(targetKey)
                        else -> markContactAsReadUseCase(contactKey, targetKey)
                    }
                }
                // An action string matching neither branch still reaches here and only removes the
                // notification.
                messageNotificationFactory.removeConversation(notificationId)
                messageNotificationManager.cancel(notificationId)
            } catch (e: Exception) {
                appLog.logError(TAG, "Notification action ${intent.action} failed", e)
            } finally {
                result.finish()
            }
        }
    }

    companion object {
        private val TAG = NotificationActionReceiver::class.java.simpleName
        const val ACTION_REPLY = "co.renmetor.notifications.action.REPLY"
        const val ACTION_MARK_AS_READ = "co.renmetor.notifications.action.MARK_AS_READ"
        const val KEY_REPLY = "extra_voice_reply"
        const val EXTRA_NOTIFICATION_ID = "notification_id"
        const val EXTRA_CONTACT_KEY = "contact_key"
        const val EXTRA_TARGET_KEY = "target_key"
        const val EXTRA_PARENT_FEED_KEY = "parent_feed_key"
        const val EXTRA_SMART_REPLIES = "smart_replies"

        /**
         * The explicit component routes the intent only to this receiver; a null parentFeedKey
         * reads back as null in onReceive.
         */
        private fun intent(context: Context, action: String, notificationId: Int, contactKey: String, targetKey: String, parentFeedKey: String?) =
            Intent(context, NotificationActionReceiver::class.java)
                .setAction(action)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(EXTRA_CONTACT_KEY, contactKey)
                .putExtra(EXTRA_TARGET_KEY, targetKey)
                .putExtra(EXTRA_PARENT_FEED_KEY, parentFeedKey)

        /**
         * Both actions of one notification share the request code but differ in action, so they
         * stay separate PendingIntents; FLAG_UPDATE_CURRENT swaps in the newest extras.
         */
        fun getMarkAsReadPendingIntent(
            context: Context,
            notificationId: Int,
            contactKey: String,
            targetKey: String,
            parentFeedKey: String?,
        ): PendingIntent? = PendingIntent.getBroadcast(
            context, notificationId, intent(context, ACTION_MARK_AS_READ, notificationId, contactKey, targetKey, parentFeedKey),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        /** Mutable: the system adds the typed reply to the intent. */
        fun getReplyPendingIntent(
            context: Context,
            notificationId: Int,
            contactKey: String,
            targetKey: String,
            smartReplies: Array<CharSequence>?,
            parentFeedKey: String?,
        ): PendingIntent? = PendingIntent.getBroadcast(
            context, notificationId,
            intent(context, ACTION_REPLY, notificationId, contactKey, targetKey, parentFeedKey).putExtra(EXTRA_SMART_REPLIES, smartReplies),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
    }
}
