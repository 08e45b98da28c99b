package co.renmetor.conversation.usecase

/**
 * What CheckMessageRestrictionUseCase makes of a message text: Idle before any check, and after
 * a check either Restricted or NotRestricted, each carrying the text that was checked.
 */
sealed class MessageRestrictionState {
    object Idle : MessageRestrictionState()

    data class Restricted(val text: String) : MessageRestrictionState()

    data class NotRestricted(val text: String) : MessageRestrictionState()
}
