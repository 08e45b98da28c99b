/*
 * Either no conversation is open, or one is open for a contact, a target and an optional parent
 * feed.
 */
package co.renmetor.conversation.notifications

sealed class ContactState {
    object Closed : ContactState()
    data class Open(
        val contactKey: String,
        val targetKey: String,
        val parentFeedKey: String?
    ) :
        ContactState()
}
