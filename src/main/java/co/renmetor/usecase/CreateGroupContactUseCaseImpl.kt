/*
 * Creates a group contact by sending the member contact keys and the target key to the contact
 * API. It then saves the returned contact locally on the IO dispatcher. The outcome is wrapped in
 * a Success or Failure result instead of being thrown.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.core.domain.usecase.CreateGroupContactUseCase
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Uses the [createContactGroup] endpoint to create group contacts.
 */
class CreateGroupContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
) : CreateGroupContactUseCase {

    companion object {
        private val TAG: String = CreateGroupContactUseCaseImpl::class.java.simpleName
    }

    override suspend fun createGroupContact(
        contactKeys: List<String>,
        targetKey: String
    ): CreateGroupContactUseCase.Result = try {
        // The request body is a plain map, and this API call is not wrapped in withContext, so it
        // runs in the caller's coroutine context.
        val response = contactApi.createContactGroup(
            mapOf(
                "type" to "contact_group",
                "contact_keys" to contactKeys,
                "target_key" to targetKey
            )
        )

        // The save runs only after the API call has returned, so a failed request leaves the local
        // database untouched, while a failed save still yields Failure even though the server
        // already created the group.
        withContext(ioDispatcher) {
            ContactUtil.saveContact(response, daoClient, appLog, User.instance.key)
        }
        CreateGroupContactUseCase.Result.Success(response)
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of the cancellation being
        // reported as a Failure result.
        throw ce
    } catch (e: Exception) {
        appLog.logError(TAG, "Create group contact failed", e)
        CreateGroupContactUseCase.Result.Failure(e)
    }
}
