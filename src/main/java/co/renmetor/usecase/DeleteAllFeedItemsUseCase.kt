/*
 * Contract for deleting feed items tied to a contact key and target key.
 */
package co.renmetor.usecase

interface DeleteAllFeedItemsUseCase {
    suspend operator fun invoke(contactKey: String, targetKey: String)
}
