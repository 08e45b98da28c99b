/*
 * Clones a contact through the remote API and stores the returned contact in the local database,
 * reporting the outcome as a Success or Failure result. The network call runs in the caller's
 * context, and only the save step moves to the injected IO dispatcher.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CloneContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
) : CloneContactUseCase {

    companion object {
        private val TAG = CloneContactUseCaseImpl::class.java.simpleName
    }

    override suspend fun cloneContact(
        sourceContactKey: String,
        targetKey: String,
        selectedPhoneNumber: String?,
    ): CloneContactUseCase.Result = try {
        val params: MutableMap<String, String> = mutableMapOf(
            "target_key" to targetKey,
            "create_from" to sourceContactKey,
        )
        // Only set selected_phone when the caller actually chose one.
        selectedPhoneNumber?.let { params["selected_phone"] = it }

        // Call the API, then persist the returned contact locally.
        val result = contactApi.cloneContact(params)
        // The save runs only after the API call returns, so an API exception leaves the local
        // database untouched.
        withContext(ioDispatcher) {
            ContactUtil.saveContact(result, daoClient, appLog, User.getInstance().key)
        }
        CloneContactUseCase.Result.Success(result)
    } catch (ce: CancellationException) {
        // Rethrown so that cancellation propagates instead of being reported as a Failure.
        throw ce
    } catch (e: Exception) {
        // Any other exception, from either the API call or the save, is logged and returned as a
        // Failure rather than thrown.
        appLog.logError(TAG, "Clone contact failed", e)
        CloneContactUseCase.Result.Failure(e)
    }
}
