/*
 * Suspending call taking a contact key, a target key and a number; returns Success with a Contact
 * or Failure with an Exception.
 */
package com.garbeno.core.domain.usecase

import co.renmetor.db.entity.Contact

interface SetSelectedPhoneUseCase {
	suspend operator fun invoke(
		contactKey: String,
		targetKey: String,
		number: String,
	): Result

	sealed class Result {
		data class Success(val contact: Contact) : Result()

		data class Failure(val exception: Exception) : Result()
	}
}
