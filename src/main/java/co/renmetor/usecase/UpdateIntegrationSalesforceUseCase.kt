/*
 * Contract for refreshing a contact's cached Salesforce integration, reporting Success or a
 * Failure that carries the exception.
 */
package co.renmetor.usecase

interface UpdateIntegrationSalesforceUseCase {
    sealed class Result {
        object Success : Result()
        data class Failure(val exception: Exception) : Result()
    }

    suspend operator fun invoke(contactKey: String, targetKey: String): Result
}
