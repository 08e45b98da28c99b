package co.renmetor.conversation.presentation.view

/**
 * Represents state for a reaction: whether it is pressed and its reaction code.
 */
internal data class ReactionState(
    val isPressed: Boolean,
    val code: String?
)
