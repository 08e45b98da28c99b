package co.renmetor.usecase

/**
 * Deletes the contact data reference
 */
interface DeleteLocalContactUseCase {

    suspend fun deleteContact(contactKey: String): Boolean
}
