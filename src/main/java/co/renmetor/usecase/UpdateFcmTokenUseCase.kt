/*
 * Declares how the messaging token is refreshed for a user at startup.
 */
package co.renmetor.usecase

import co.renmetor.objects.StartupUser

interface UpdateFcmTokenUseCase {
	suspend operator fun invoke(user: StartupUser)
}
