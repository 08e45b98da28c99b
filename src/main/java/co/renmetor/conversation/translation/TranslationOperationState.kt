/*
 * Names the three phases a translation operation can be in, as singleton states.
 */
package co.renmetor.conversation.translation

internal sealed interface TranslationOperationState {
    object Idle : TranslationOperationState
    object LoadingModel : TranslationOperationState
    object Translating : TranslationOperationState
}
