/*
 * Defines a calendar refresh for a contact from one service; the result is success with an updated
 * flag, or a failure.
 */
package co.renmetor.usecase

interface UpdateIntegrationCalendarUseCase {
	
	suspend operator fun invoke(
		contactKey: String,
		service: String
	): Result
	
	sealed class Result {
		data class Success(val profileUpdated: Boolean) : Result()
		data class Failure(val exception: Exception) : Result()
	}
}
