/*
 * Assembles the action buttons for a message notification. invoke adds them in a fixed order: open
 * (only for a missed call or voicemail), then reply (only while messaging is enabled for the
 * current user), then mark as read. The reply and mark-as-read actions are dropped when the
 * receiver builds no PendingIntent. Every PendingIntent takes the notification id as its request
 * code, which keeps the actions of different notifications apart.
 */
package co.renmetor.notifications.messages

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import co.renmetor.R
import co.renmetor.activity.LaunchActivity
import co.renmetor.conversation.R as ConversationR
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.notifications.NotificationActionReceiver
import com.garbeno.core.domain.repository.UserRepository
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import kotlinx.coroutines.flow.first

class GetMessageNotificationActionsUseCaseImpl(
    private val context: Context,
    private val userRepository: UserRepository,
) : GetMessageNotificationActionsUseCase {

    /**
     * Opens the feed item's conversation through LaunchActivity. FLAG_UPDATE_CURRENT replaces the
     * extras of an existing intent with the same request code, and FLAG_IMMUTABLE keeps them fixed
     * once handed out.
     */
    private fun createOpenAction(feedItem: MessageNotificationFeedItem, notificationId: Int): NotificationCompat.Action {
        val openPendingIntent =
            MAMPendingIntent.getActivity(
                context,
                notificationId,
                LaunchActivity.createConversationIntent(context, feedItem.contactKey, feedItem.targetKey),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        return NotificationCompat.Action.Builder(
            R.drawable.ic_notification_open,
            context.getString(ConversationR.string.notification_action_open),
            openPendingIntent,
        ).build()
    }

    /**
     * Returns null when NotificationActionReceiver builds no PendingIntent. The action is tagged
     * with the mark-as-read semantic, and setShowsUserInterface(false) declares that tapping it
     * opens no screen.
     */
    private fun createDismissAction(
        feedItem: MessageNotificationFeedItem,
        notificationId: Int,
    ): NotificationCompat.Action? {
        val dismissPendingIntent =
            NotificationActionReceiver.getMarkAsReadPendingIntent(
                context,
                notificationId,
                feedItem.contactKey,
                feedItem.targetKey,
                feedItem.parentFeedKey,
            )
                ?: return null
        return NotificationCompat.Action.Builder(
            R.drawable.ic_notification_mark_as_read,
            context.getString(R.string.notification_action_mark_as_read),
            dismissPendingIntent,
        ).setSemanticAction(
            NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ,
        )
            .setShowsUserInterface(false)
            .build()
    }

    private fun createReplyAction(
        feedItem: MessageNotificationFeedItem,
        notificationId: Int,
        replyLabel: String,
        smartReplies: List<CharSequence>?,
    ): NotificationCompat.Action? {
        // Typed text comes back under the key extra_voice_reply. Smart replies become canned
        // choices, and null leaves none.
        val remoteInput =
            RemoteInput.Builder("extra_voice_reply")
                .setLabel(replyLabel)
                .setChoices(smartReplies?.toTypedArray())
        // The same smart replies also go to the receiver, and a null PendingIntent drops the reply
        // action entirely.
        val replyPendingIntent =
            NotificationActionReceiver.getReplyPendingIntent(
                context,
                notificationId,
                feedItem.contactKey,
                feedItem.targetKey,
                smartReplies?.toTypedArray(),
                feedItem.parentFeedKey,
            )
                ?: return null
        return NotificationCompat.Action.Builder(
            R.drawable.ic_notification_reply,
            context.getString(ConversationR.string.notification_action_reply),
            replyPendingIntent,
        )
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .setShowsUserInterface(false)
            .addRemoteInput(remoteInput.build())
            .build()
    }

    override suspend fun invoke(
        notificationId: Int,
        feedItem: MessageNotificationFeedItem,
        containsMissedCallOrVoicemail: Boolean,
        replyLabel: String,
        smartReplies: List<CharSequence>?,
    ): List<NotificationCompat.Action> {
        // Example: a voicemail notification for a user with messaging disabled yields [open, mark
        // as read], or only [open] if no mark-as-read intent is built.
        val actions = mutableListOf<NotificationCompat.Action>()

        if (containsMissedCallOrVoicemail) {
            actions += createOpenAction(feedItem, notificationId)
        }

        // Suspends until the repository emits a user and reads only that first value.
        val user = userRepository.observeUser().first()
        if (!user.isMessagingDisabled) {
            createReplyAction(feedItem, notificationId, replyLabel, smartReplies)?.let {
                actions += it
            }
        }

        createDismissAction(feedItem, notificationId)?.let {
            actions += it
        }

        return actions
    }
}
