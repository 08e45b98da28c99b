package co.renmetor.conversation.notifications

/**
 * Each value gets its own channel id prefix and notification sound.
 */
enum class MessageNotificationChannelType {
    /** A message notification channel */
    MESSAGE,

    /** A missed call notification channel */
    MISSED_CALL,

    /** A voicemail notification channel */
    VOICEMAIL,
}
