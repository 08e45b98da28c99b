/*
 * Suspending contract that takes the wanted mute state and returns nothing.
 */
package co.renmetor.usecase

interface ToggleMuteUseCase {
    suspend operator fun invoke(muted: Boolean)
}
