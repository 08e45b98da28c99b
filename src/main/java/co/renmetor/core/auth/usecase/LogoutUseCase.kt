/*
 * Declares a suspendable logout action that reports its outcome as a Boolean.
 */
package co.renmetor.core.auth.usecase

interface LogoutUseCase {
    suspend operator fun invoke(): Boolean
}
