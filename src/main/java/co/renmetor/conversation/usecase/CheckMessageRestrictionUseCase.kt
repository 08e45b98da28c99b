/*
 * Declares a suspending check that classifies message text as restricted or not for a target.
 */
package co.renmetor.conversation.usecase

internal interface CheckMessageRestrictionUseCase {
    suspend operator fun invoke(text: String, targetKey: String): MessageRestrictionState
}
