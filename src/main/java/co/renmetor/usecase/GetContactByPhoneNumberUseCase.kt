/*
 * Declares how to fetch or create a contact from a phone number, returning either the server's
 * phone response or a failure with an optional cause.
 */
package co.renmetor.usecase

import co.renmetor.network.model.PhoneResponse

interface GetContactByPhoneNumberUseCase {

    sealed class Result {
        data class Success(val phone: PhoneResponse) : Result()
        /**
         * A null cause means the error matched none of the listed cases.
         */
        data class Failure(val cause: Cause?) : Result() {
            enum class Cause {
                INVALID_NUMBER,
                CONTACT_NOT_CREATED
            }
        }
    }

    suspend fun getContactByPhoneNumber(
        phoneNumber: String?,
        targetKey: String?,
        selectedCallerId: String?
    ): Result
}
