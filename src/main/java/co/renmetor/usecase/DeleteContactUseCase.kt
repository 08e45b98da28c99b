/*
 * Contract for deleting a contact; the Boolean result reports whether deletion succeeded.
 */
package co.renmetor.usecase

interface DeleteContactUseCase {
    suspend operator fun invoke(contactKey: String, targetKey: String): Boolean
}
