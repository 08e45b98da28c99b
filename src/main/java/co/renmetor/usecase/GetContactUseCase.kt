package co.renmetor.usecase

import co.renmetor.db.entity.Contact

/**
 * Loads a contact by its key and target key: the local copy when cached is true and one is
 * stored, else from the server.
 */
interface GetContactUseCase {
	suspend operator fun invoke(
		contactKey: String,
		targetKey: String,
		cached: Boolean,
		deleteContactOnError: Boolean = false,
	): Result

	/** The contact as the server has it now (stored on the way). */
	suspend fun fetchContact(contactKey: String, targetKey: String): Result = invoke(contactKey, targetKey, cached = false)

	sealed class Result {
		data class Success(val contact: Contact) : Result()

		data class Failure(val exception: Exception) : Result()
	}
}
