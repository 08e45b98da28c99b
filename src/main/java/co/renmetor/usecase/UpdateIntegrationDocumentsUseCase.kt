/*
 * Declares a documents refresh for a contact that yields success with a flag, or a failure.
 */
package co.renmetor.usecase

interface UpdateIntegrationDocumentsUseCase {
	
	suspend operator fun invoke(
		contactKey: String,
		service: String
	): Result
	
	sealed class Result {
		data class Success(val profileUpdated: Boolean) : Result()
		data class Failure(val exception: Exception) : Result()
	}
}
