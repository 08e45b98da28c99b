/*
 * Fetches a group's queued calls from the call API, saves their contacts to the local database and
 * wraps the outcome in a Success or Failure result. The group type sent with the request comes
 * from the group's stored name. Contacts are saved only when the response has entries, on the IO
 * dispatcher, before Success returns the full response.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.network.client.CallApiClient
import co.renmetor.network.client.getQueuedCalls
import co.renmetor.network.model.QueuedCall
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.api.AdminGroupQueuedIndexesGroupType
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class GetQueuedCallsUseCaseImpl(
    private val callApi: CallApiClient,
    private val daoClient: DaoClient,
    private val groupDao: GroupDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog
) : GetQueuedCallsUseCase {
    override suspend operator fun invoke(groupKey: String): GetQueuedCallsUseCase.Result {
        return try {
            // Department and office share one type, while a missing or unrecognised name is only
            // logged, so groupType becomes null and the request is still made.
            val groupType = when (val groupName = groupDao.getNameById(groupKey)) {
                "department", "office" -> {
                    AdminGroupQueuedIndexesGroupType.DEPARTMENT_OFFICE
                }

                "call_center" -> {
                    AdminGroupQueuedIndexesGroupType.CALL_CENTER
                }

                null -> {
                    appLog.logWarning(TAG, "Expected to find group in database but it was absent")
                    null
                }

                else -> {
                    appLog.logWarning(TAG, "Expected group to be a department or call center but found '$groupName'")
                    null
                }
            }
            val response = callApi.getQueuedCalls(groupKey = groupKey, groupType = groupType)
            // An empty response skips the database write but still returns Success with the empty
            // list.
            if (response.isNotEmpty()) {
                withContext(ioDispatcher) {
                    ContactUtil.saveContacts(dedupeContacts(response), daoClient = daoClient)
                }
            }
            GetQueuedCallsUseCase.Result.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Get queued calls failed", e)
            GetQueuedCallsUseCase.Result.Failure(e)
        }
    }

    /**
     * Deduplicates the contacts of the queued calls by contact id and fills in a missing target key on each
     * remaining contact from its queued call.
     */
    private fun dedupeContacts(queuedCalls: List<QueuedCall>): List<Contact> {
        // distinctBy keeps the first queued call per contact id, and apply edits that call's own
        // Contact in place, so the response returned as Success also sees the filled targetKey;
        // for example, two calls sharing contact 7 yield one Contact, and if its targetKey is
        // empty it takes the first call's targetKey.
        return queuedCalls.distinctBy { it.contact.id }.map {
            it.contact.apply {
                if (targetKey.isEmpty()) targetKey = it.targetKey
            }
        }
    }

    companion object {
        private val TAG = GetQueuedCallsUseCaseImpl::class.java.simpleName
    }
}
