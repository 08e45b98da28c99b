/*
 * Declares the contact-creation contract: callers pass a phone number and target key and get
 * either the created phone or a failure.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.model.PhoneResponse

interface CreateContactByPhoneNumberUseCase {
    suspend operator fun invoke(phoneNumber: String?, targetKey: String?): Result

    sealed class Result {
        data class Success(val phone: PhoneResponse) : Result()
        data class Failure(val cause: Cause?) : Result() {
            enum class Cause {
                INVALID_NUMBER,
                CONTACT_NOT_CREATED,
            }
        }
    }
}
