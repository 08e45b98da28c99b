/*
 * Declares a single suspending invoke operator with no arguments and no result.
 */
package co.renmetor.calling.rtc

interface RegenerateSipCredentialsUseCase {
    suspend operator fun invoke()
}
