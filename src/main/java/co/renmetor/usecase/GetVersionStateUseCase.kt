/*
 * Reports whether the running app version is expired, deprecated or current.
 */
package co.renmetor.usecase

interface GetVersionStateUseCase {
    operator fun invoke(): AppVersionState
}
