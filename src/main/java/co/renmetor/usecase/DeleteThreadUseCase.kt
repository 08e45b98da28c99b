/*
 * Declares a suspending thread deletion keyed by a contact key and a target key.
 */
package co.renmetor.usecase

interface DeleteThreadUseCase {

    suspend fun deleteThread(contactKey: String, targetKey: String)
}
