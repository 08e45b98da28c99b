/*
 * Represents each stage of saving channel details as a sealed hierarchy, so a when over it can
 * cover every case without an else branch.
 */
package co.renmetor.conversation.presentation.viewmodel

sealed class ChannelDetailsState {
    object Idle : ChannelDetailsState()
    object Saving : ChannelDetailsState()
    sealed class Saved : ChannelDetailsState() {
        data class Created(val targetKey: String) : Saved()
        object Edited : Saved()
    }

    sealed class Error : ChannelDetailsState() {
        /**
         * The subtype names which field failed validation, and msg carries its message.
         */
        sealed class ValidationError : Error() {
            data class NameValidationError(val msg: String) : ValidationError()
            data class DescriptionValidationError(val msg: String) : ValidationError()
        }
        object UnknownError : Error()
    }
}
