/*
 * Suspending call taking a duration as a Long; returns a User.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.User

interface SetSnoozeDurationUseCase {
	suspend operator fun invoke(duration: Long): User
}
