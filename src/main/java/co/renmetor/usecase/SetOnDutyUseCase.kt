/*
 * Suspending call taking a duty flag, an optional reason and an optional analytics trigger.
 */
package co.renmetor.usecase

interface SetOnDutyUseCase {
	suspend operator fun invoke(
		isOnDuty: Boolean,
		reason: String? = null,
		analyticsTrigger: String? = null,
	)
}
