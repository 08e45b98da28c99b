/*
 * Looks up or creates a contact through the phone number API, stores the returned contact locally,
 * and reports errors as a result instead of throwing them. The network call runs on the caller's
 * context, while the database save switches to the I/O dispatcher. Success is returned only after
 * the save finishes. Any exception from either step, except cancellation, becomes a Failure.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.network.client.PhoneNumberApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.json.getFirstError
import com.garbeno.logging.AppLog
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GetContactByPhoneNumberUseCaseImpl(
    private val appLog: AppLog,
    private val clock: Clock,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val phoneNumberApi: PhoneNumberApiClient,
) : GetContactByPhoneNumberUseCase {

    override suspend fun getContactByPhoneNumber(
        phoneNumber: String?,
        targetKey: String?,
        selectedCallerId: String?
    ): GetContactByPhoneNumberUseCase.Result {
        return try {
            // Clock timestamps in the start and end logs let the call's duration be read from the
            // log.
            appLog.logDebug(TAG, "Getting contact by phone number ${clock.millis()}")
            // Without a caller id change the number is only looked up; otherwise the contact is created with it
            val phoneResponse = if (selectedCallerId == null) {
                phoneNumberApi.lookupPhoneNumber(phoneNumber, targetKey)
            } else {
                phoneNumberApi.createContact(
                    mapOf(
                        "phone_number" to phoneNumber,
                        "target_key" to targetKey,
                        "caller_id_change" to selectedCallerId
                    )
                )
            }
            // A save error here also yields Failure, even though the server has already answered.
            withContext(ioDispatcher) {
                ContactUtil.saveContact(
                    phoneResponse.contact,
                    daoClient,
                    appLog,
                    User.getInstance().key,
                )
            }
            appLog.logDebug(TAG, "Got contact by phone number ${clock.millis()}")
            GetContactByPhoneNumberUseCase.Result.Success(phoneResponse)
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as a Failure.
            throw cancellationException
        } catch (e: Exception) {
            appLog.logError(TAG, "Get contact by phone number failed", e)

            // Only two status and first-error pairs get a cause, for example a 400 whose first
            // error is INVALID_NUMBER. Any other HTTP or non-HTTP error gives a null cause.
            val cause = when {
                e is HttpException && e.code() == 400 &&
                    e.getFirstError() == "INVALID_NUMBER" -> {
                    GetContactByPhoneNumberUseCase.Result.Failure.Cause.INVALID_NUMBER
                }

                e is HttpException && e.code() == 404 && e.getFirstError() == "failed" -> {
                    GetContactByPhoneNumberUseCase.Result.Failure.Cause.CONTACT_NOT_CREATED
                }

                else -> null
            }

            GetContactByPhoneNumberUseCase.Result.Failure(cause)
        }
    }

    companion object {
        private val TAG = GetContactByPhoneNumberUseCaseImpl::class.java.simpleName
    }
}
