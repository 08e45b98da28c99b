/*
 * Declares a no-argument action that callers run as useCase().
 */
package co.renmetor.calling.domain.usecase

interface LogRingVolumeUseCase {
    operator fun invoke()
}
