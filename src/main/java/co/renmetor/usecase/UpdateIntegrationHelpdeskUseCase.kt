/*
 * This is the contract for refreshing a contact's helpdesk integration, whose Success carries no
 * update flag.
 */
package co.renmetor.usecase

interface UpdateIntegrationHelpdeskUseCase {
    suspend operator fun invoke(contactKey: String, service: String): Result

    sealed class Result {
        data class Failure(val exception: Exception) : Result()
        object Success : Result()
    }
}
