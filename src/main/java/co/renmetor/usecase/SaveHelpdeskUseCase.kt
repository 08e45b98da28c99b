/*
 * Contract for a suspend call taking a contact key, service and external user ID, returning a
 * Boolean.
 */
package co.renmetor.usecase

interface SaveHelpdeskUseCase {
    suspend fun saveHelpdesk(contactKey: String, service: String, externalUserId: String): Boolean
}
