/*
 * Creates a contact by sending the phone number and target key to PhoneApi, then maps the HTTP
 * outcome to a Result. A successful response with a body yields Success. An empty body, an
 * unrecognised error or a thrown exception yields Failure with a null cause; the empty-body and
 * exception cases are also logged. Only two pairs of status and error code map to a specific
 * Cause.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.data.network.api.PhoneApi
import com.garbeno.core.data.network.json.errorCode
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class CreateContactByPhoneNumberUseCaseImpl(
    private val phoneNumberApi: PhoneApi,
    private val appLog: AppLog,
) : CreateContactByPhoneNumberUseCase {
    override suspend operator fun invoke(phoneNumber: String?, targetKey: String?): CreateContactByPhoneNumberUseCase.Result {
        return try {
            val response = phoneNumberApi.createContactByPhoneNumber(
                mapOf("phone_number" to phoneNumber, "target_key" to targetKey)
            )
            if (response.isSuccessful) {
                // A successful response still needs a body, and a null body falls through to the
                // logged Failure(null).
                response.body()?.let { CreateContactByPhoneNumberUseCase.Result.Success(it) }
                    ?: run {
                        appLog.logMessage(TAG, "Create contact by phone number failed - empty response body")
                        CreateContactByPhoneNumberUseCase.Result.Failure(null)
                    }
            } else {
                val json = response.errorBody()
                CreateContactByPhoneNumberUseCase.Result.Failure(
                    when {
                        // Status and code must both match, so a 400 with any other error code
                        // becomes Failure(null).
                        response.code() == 400 && json?.errorCode() == "INVALID_NUMBER" ->
                            CreateContactByPhoneNumberUseCase.Result.Failure.Cause.INVALID_NUMBER
                        response.code() == 404 && json?.errorCode() == "failed" ->
                            CreateContactByPhoneNumberUseCase.Result.Failure.Cause.CONTACT_NOT_CREATED
                        else -> null
                    }
                )
            }
        } catch (cause: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of becoming a
            // Failure.
            throw cause
        } catch (exception: Exception) {
            appLog.logError(TAG, "Create contact by phone number failed", exception)
            CreateContactByPhoneNumberUseCase.Result.Failure(null)
        }
    }

    companion object {
        private val TAG = CreateContactByPhoneNumberUseCaseImpl::class.java.simpleName
    }
}
