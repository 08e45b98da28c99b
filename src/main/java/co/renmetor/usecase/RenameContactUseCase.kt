/*
 * Contract for a suspend call that sets a contact's display name.
 */
package co.renmetor.usecase

interface RenameContactUseCase {
    suspend fun renameContact(displayName: String, contactKey: String, targetKey: String)
}
