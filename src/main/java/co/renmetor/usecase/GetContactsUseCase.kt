/*
 * Declares the contract for loading a list of contacts by kind and target key, with paging through
 * loadMore and a Skipped result for when no request is made.
 */
package co.renmetor.usecase

import co.renmetor.db.entity.Contact
import java.time.Duration

interface GetContactsUseCase {

	enum class Type {
		FREQUENT,
		CONTACT_GROUP,
		COACHING_GROUP_TRAINEES,
		NEW,
		FAVORITE,
		RECENT,
	}

	sealed class Result {
		data class Success(val contacts: List<Contact>) : Result()
		data class Failure(val exception: Exception) : Result() {
			/** The exception, as the group pages' loader (GetContacts.kt) reads it. */
			val e: Exception
				get() = exception
		}
		object Skipped : Result()
	}

	suspend operator fun invoke(
		type: Type,
		targetKey: String,
		loadMore: Boolean,
		forceRequest: Boolean,
	): Result

	companion object {
		val timeout = Duration.ofSeconds(10)
	}
}
