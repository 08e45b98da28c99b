/*
 * Sends a phone number and call options to the phone API, saves the contact from the answer in the
 * local store, then reads that contact back through the contact repository. It returns Success
 * with the contact and the answer's id. An HTTP error becomes a Failure whose cause comes from the
 * backend's first error. Any other exception becomes UNKNOWN. Cancellation is rethrown.
 */
package com.garbeno.core.domain.usecase

import com.garbeno.core.data.network.api.PhoneApi
import com.garbeno.core.data.network.api.makePhoneCall
import com.garbeno.core.data.network.json.getFirstError
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

internal class GetContactByPhoneNumberUseCaseImpl(
    private val appLog: AppLog,
    private val contactDao: ContactDao,
    private val contactRepository: ContactRepository,
    private val phoneApi: PhoneApi,
    private val userRepository: UserRepository
) : GetContactByPhoneNumberUseCase {

    override suspend fun invoke(
        phoneNumber: String,
        targetKey: String?,
        limitToDomestic: Boolean,
        limitToCompany: Boolean,
        callerId: String?,
    ): GetContactByPhoneNumberUseCase.Result {
        try {
            return phoneApi.makePhoneCall(
                phoneNumber = phoneNumber,
                // A blank target key falls back to the current user's key
                targetKey = targetKey?.ifBlank { null } ?: userRepository.observeUser().first().key,
                limitToDomestic = limitToDomestic, limitToCompany = limitToCompany,
                callerIdChange = callerId,
            ).let {
                // If asContactWithDetails yields null, listOfNotNull leaves an empty array for the
                // upsert. The upsert runs before the repository read below.
                contactDao.upsertContactsWithDetails(listOfNotNull(it.contact.asContactWithDetails()).toTypedArray())
                // A contact the store does not hold (an answer without target_key) is fetched by the repository.
                GetContactByPhoneNumberUseCase.Result.Success(
                    contactRepository.getContactWithDetails(
                        contactKey = it.contact.key,
                        targetKey = it.contact.target_key
                    ).first(),
                    it.id
                )
            }
        } catch (ex: CancellationException) {
            // This catch comes before the general Exception catch so that coroutine cancellation
            // is passed on and not turned into a Failure.
            throw ex
        } catch (ex: HttpException) { // Guard for catch specific backend errors first
            // When getFirstError gives null, an empty string is passed to fromValue.
            GetContactByPhoneNumberUseCase.Result.Failure.Cause.fromValue(ex.getFirstError().orEmpty()).let {
                appLog.logError(
                    TAG,
                    "Get/create contact by phone number failed with HTTP exception ${ex.code()} - $it"
                )
                return GetContactByPhoneNumberUseCase.Result.Failure(it)
            }
        } catch (ex: Exception) {
            // Any other error lands here and is logged with its stack trace. That includes one
            // from the user lookup, the store or the repository.
            appLog.logError(TAG, "Get/create contact by phone number failed", ex)
            return GetContactByPhoneNumberUseCase.Result.Failure(
                GetContactByPhoneNumberUseCase.Result.Failure.Cause.UNKNOWN
            )
        }
    }

    companion object {
        /**
         * The log tag is the simple class name.
         */
        private val TAG = GetContactByPhoneNumberUseCaseImpl::class.java.simpleName
    }
}
