package co.renmetor.conversation.notifications

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import co.renmetor.conversation.R
import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.util.emptyToNull
import com.garbeno.common.getColorFromAttr
import com.garbeno.core.domain.model.Group

class NotificationTextFactoryImpl(
    private val resources: Resources,
    private val theme: Resources.Theme,
) : NotificationTextFactory {

    /**
     * Builds the main message text to be shown in the notification.
     *
     * May contain one of the following, in priority:
     * - Plain text for messages of the responder
     * - Description for MMS
     * - Notification for Fax
     * - Text with mentions of the current user highlighted, if the item has rich media
     * - Highlighted text for missed calls and voicemails
     */
    private fun buildMessageText(
        feedItem: MessageNotificationFeedItem,
        isResponder: Boolean,
        userKey: String,
        shouldAddDescriptionToMms: Boolean,
    ): CharSequence {
        with(feedItem) {
            val text: CharSequence = text
            // Checked first, so the responder's own messages keep their plain text even when they
            // are MMS or fax.
            if (isResponder) {
                return text
            }
            // Replaces the whole body with a fixed description, so any text or mentions are
            // dropped.
            if (shouldAddDescriptionToMms) {
                return resources.getString(R.string.mms_notification_description)
            }
            if (isFax) {
                return resources.getString(R.string.fax_notification_text)
            }
            // Any non-null richMedia returns here, even with no matching mention, so missed-call
            // colouring below never applies to it.
            if (richMedia != null) {
                // Only mentions of the current user are coloured; mentions of anyone else stay
                // plain.
                val mentions = richMedia.filter {
                    it.type == "mention" && it.targetKey == userKey
                }
                val spannable = SpannableString(text)
                mentions.forEach {
                    val mentionColorSpan = ForegroundColorSpan(
                        theme.getColorFromAttr(android.R.attr.textColorLink),
                    )
                    spannable.setSpan(
                        mentionColorSpan,
                        it.start ?: -1,
                        it.end ?: -1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                return spannable
            }
            if (isMissedCallOrVoicemail) {
                val spannable = SpannableString(text)
                // Colours the whole text from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge uncoloured.
                spannable.setSpan(
                    ForegroundColorSpan(
                        theme.getColorFromAttr(
                            com.garbeno.common.R.attr.missedCallTextColor,
                        ),
                    ),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                return spannable
            }
            return text
        }
    }

    private fun getFeedItemName(feedItem: MessageNotificationFeedItem): String {
        with(feedItem) {
            // An empty contact name counts as missing and gets the fallback, so the result is
            // never empty.
            return contactName.emptyToNull() ?: resources.getString(com.garbeno.coreui.R.string.fallback_display_name)
        }
    }

    /**
     * Returns the name of the conversation to be shown as the first line in the notification.
     *
     * This is the group's name for departments and the feed item's contact name otherwise, or a
     * fallback name if these resolve to null or empty.
     */
    private fun getConversationName(
        feedItem: MessageNotificationFeedItem,
        group: Group?,
    ): String {
        return when (feedItem.type) {
            is NotificationConversationType.Base,
            NotificationConversationType.Thread,
            NotificationConversationType.Channel,
            -> getFeedItemName(feedItem)
            // Departments are named after the group. A null group or an empty group name gets the
            // fallback.
            NotificationConversationType.Department -> group?.displayName.emptyToNull()
                ?: resources.getString(com.garbeno.coreui.R.string.fallback_display_name)
        }
    }

    /**
     * Returns the hint text to be shown in the inline text reply action.
     */
    private fun getReplyLabel(conversationName: String, type: NotificationConversationType): String {
        return when (type) {
            is NotificationConversationType.Base,
            NotificationConversationType.Channel,
            -> resources.getString(R.string.reply_label)
            // The department name goes into the hint, so the reply shows which department answers.
            NotificationConversationType.Department -> {
                resources.getString(R.string.department_reply_label, conversationName)
            }
            NotificationConversationType.Thread -> resources.getString(R.string.thread_reply_label)
        }
    }

    /**
     * Returns the name to be shown as the responder
     */
    private fun getResponderName(
        group: Group?,
        type: NotificationConversationType,
    ): String {
        return when (type) {
            is NotificationConversationType.Base,
            NotificationConversationType.Channel,
            NotificationConversationType.Thread,
            -> resources.getString(com.garbeno.core.R.string.responder_display_name)
            NotificationConversationType.Department -> {
                group?.displayName.emptyToNull()
                    ?: resources.getString(com.garbeno.coreui.R.string.fallback_display_name)
            }
        }
    }

    /**
     * Returns the name of the sender.
     * For the responder this is the responder's display name.
     * For all other messages, this will be the feeditem's sender name if it exists.
     * If no sender name exists, then we fall back to the contact name.
     */
    private fun getSenderName(
        feedItem: MessageNotificationFeedItem,
        isResponder: Boolean,
        resources: Resources,
    ): String {
        // An empty sender name falls back to the contact name, then to the generic fallback.
        val senderName = feedItem.senderName.emptyToNull() ?: getFeedItemName(feedItem)
        // For the responder, the fixed responder name replaces any sender name on the item.
        return if (isResponder) {
            resources.getString(com.garbeno.core.R.string.responder_display_name)
        } else {
            senderName
        }
    }

    /**
     * Returns the text that is to be shown underneath the main message body.
     */
    private fun getSubtext(conversationName: String, type: NotificationConversationType): String? {
        return when (type) {
            is NotificationConversationType.Base -> {
                // A one-to-one conversation has no subtext. A group shows its conversation name.
                if (type.isGroup) {
                    conversationName
                } else {
                    null
                }
            }
            // For example, a channel named "general" gives the subtext "#general".
            NotificationConversationType.Channel -> "#$conversationName"
            NotificationConversationType.Department -> conversationName
            // The "#"-prefixed name is placed inside the thread subtext format string.
            NotificationConversationType.Thread -> resources.getString(R.string.thread_subtext, "#$conversationName")
        }
    }

    override fun create(
        feedItem: MessageNotificationFeedItem,
        group: Group?,
        isResponder: Boolean,
        userKey: String,
        shouldAddDescriptionToMms: Boolean,
    ): NotificationText {
        val type = feedItem.type
        // Worked out once and shared by the subtext and the reply label.
        val conversationName = getConversationName(feedItem, group)
        return NotificationText(
            senderName = getSenderName(feedItem, isResponder, resources),
            responderName = getResponderName(group, type),
            body = buildMessageText(feedItem, isResponder, userKey, shouldAddDescriptionToMms),
            subtext = getSubtext(conversationName, type),
            replyLabel = getReplyLabel(conversationName, type),
        )
    }
}
