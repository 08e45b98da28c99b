/*
 * Declares a suspending yes/no check of access to a target's call data.
 */
package co.renmetor.conversation.usecase

internal interface CheckCallAccessUseCase {
    suspend operator fun invoke(targetKey: String, operatorTargetKey: String): Boolean
}
