/*
 * Sends the chosen phone number for a contact to the server, saves the contact the server returns
 * in the local database, and wraps the outcome in a Success or Failure result. The server call is
 * not wrapped in the I/O dispatcher; only the local save moves there, and it runs only after the
 * server call has succeeded.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.network.client.PhoneNumberApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SetSelectedPhoneUseCaseImpl(
    private val phoneNumberApi: PhoneNumberApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
) : SetSelectedPhoneUseCase {

    companion object {
        private val TAG = SetSelectedPhoneUseCaseImpl::class.java.simpleName
    }

    override suspend fun invoke(
        contactKey: String,
        targetKey: String,
        number: String
    ): SetSelectedPhoneUseCase.Result {
        // An exception from either the server call or the local save reaches fold below, so a
        // failed save still yields Failure even though the server already holds the new number.
        return runCatching {
            val contact = phoneNumberApi.setSelectedPhone(
                contactKey = contactKey,
                data = mapOf(
                    "selected_phone" to number,
                    "target_key" to targetKey,
                )
            )

            // The app user key is read from User.instance at save time, inside the I/O block.
            withContext(ioDispatcher) {
                ContactUtil.saveSelectedPhone(
                    contact = contact,
                    daoClient = daoClient,
                    appLog = appLog,
                    appUserKey = User.instance.key,
                )
            }

            // The contact returned by the server, not the input arguments, becomes the Success
            // payload.
            contact
        }.fold(
            onSuccess = { contact -> SetSelectedPhoneUseCase.Result.Success(contact) },
            onFailure = { error ->
                // Only ordinary exceptions are reported as a failure; cancellation and errors propagate
                if (error is CancellationException || error !is Exception) throw error

                appLog.logError(TAG, "Set selected phone failed", error)
                SetSelectedPhoneUseCase.Result.Failure(error)
            }
        )
    }
}
