/*
 * Describes the SMS banner as hidden, as an action with its label and optional description, or as
 * an error message. An action calls a contact, edits a contact, or opens a conversation by target
 * key with an optional contact key.
 */
package co.renmetor.conversation.util.mapper

internal sealed class SmsBannerState {
    object Hidden : SmsBannerState()

    data class BannerAction(
        val action: Action,
        val actionText: String,
        val description: String? = null,
    ) : SmsBannerState()

    data class ErrorMessage(val message: String) : SmsBannerState()

    sealed class Action {
        object CallContact : Action()

        data class OpenConversation(val contactKey: String?, val targetKey: String) : Action()

        object EditContact : Action()
    }
}
