/*
 * Suspending call taking availability, an optional group key and an optional duty flag; returns a
 * User.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.User

interface SetAvailabilityUseCase {
	suspend operator fun invoke(
		available: Boolean,
		groupKey: String? = null,
		isOnDuty: Boolean? = null,
	): User
}
