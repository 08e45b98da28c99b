package co.renmetor.conversation.domain.model

/**
 * ErrorFinalState can add an optional link and a resend flag, while Error only ever holds text.
 */
sealed interface SendViewState {
    /** There is no state. */
    object NoState : SendViewState

    /** Regular state with text regardless of what it is. */
    data class State(val value: String, val isDeliveredState: Boolean) : SendViewState

    /** State to display after an error happened. */
    data class ErrorFinalState(
        val value: String,
        val learnMoreLinkUrl: String? = null,
        val addResendAction: Boolean = false
    ) : SendViewState

    /** State used to display to the user an error, but without links or any actions implemented. */
    data class Error(val value: String) : SendViewState
}
