/*
 * Closed set of conversation kinds used to pick notification names, subtexts and reply labels.
 * Only Base carries data: whether the conversation is a group.
 */
package co.renmetor.conversation.notifications

sealed class NotificationConversationType {
    /**
     * When isGroup is true, the conversation name becomes the subtext. When it is false, the
     * subtext is null.
     */
    data class Base(val isGroup: Boolean) : NotificationConversationType()
    object Thread : NotificationConversationType()
    object Channel : NotificationConversationType()
    object Department : NotificationConversationType()
}
