package co.renmetor.conversation.notifications

/**
 * Holds the various texts required to create a notification.
 */
data class NotificationText(
    val body: CharSequence,
    val senderName: String,
    val responderName: String,
    val subtext: String?,
    val replyLabel: String,
)
