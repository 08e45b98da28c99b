/*
 * This is the contract for refreshing a contact's stored emails from one service, returning
 * Failure or Success(profileUpdated).
 */
package co.renmetor.usecase

interface UpdateIntegrationEmailsUseCase {
    suspend operator fun invoke(contactKey: String, service: String): Result

    sealed class Result {
        data class Failure(val exception: Exception) : Result()
        data class Success(val profileUpdated: Boolean) : Result()
    }
}
