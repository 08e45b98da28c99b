/*
 * Maps the group's stored name to an active-calls group type, fetches that group's active calls,
 * and then, on the IO dispatcher, either saves the calls that have participants as active-call
 * feed items or deletes the group's connected feed items when none came back. Any error other than
 * cancellation is logged and returned as a Failure.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.CallApiClient
import co.renmetor.usecase.GetGroupActiveCallsUseCase.Result
import co.renmetor.network.client.fetchGroupActiveCalls
import co.renmetor.util.FeedItemType
import co.renmetor.util.saveFeedItems
import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
class GetGroupActiveCallsUseCaseImpl(
    private val callApi: CallApiClient,
    private val daoClient: DaoClient,
    private val groupDao: GroupDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
) : GetGroupActiveCallsUseCase {

    override suspend fun getActiveCalls(groupKey: String): Result {
        return try {
            // "office" and "department" both map to DEPARTMENT_OFFICE; a missing or unrecognised
            // name only logs a warning and yields null, and the fetch still runs with that null
            // type.
            val groupType = when (val groupName = groupDao.getNameById(groupKey)) {
                "office", "department" ->
                    AdminGroupActiveCallsGroupType.DEPARTMENT_OFFICE
                "call_center" ->
                    AdminGroupActiveCallsGroupType.CALL_CENTER
                "coaching_team" ->
                    AdminGroupActiveCallsGroupType.COACHING_TEAM
                null -> {
                    appLog.logWarning(TAG, "Expected to find group in database but it was absent")
                    null
                }
                else -> {
                    appLog.logWarning(
                        TAG,
                        "Expected group to be a department, call center, or coaching team but found '$groupName'"
                    )
                    null
                }
            }
            val result = callApi.fetchGroupActiveCalls(
                groupKey,
                groupType
            )
            withContext(ioDispatcher) {
                if (result.isNotEmpty()) {
                    // Calls with null or empty participants are dropped before saving, so the
                    // stored feed and the Success list match: 3 fetched calls, one without
                    // participants, gives 2 saved and 2 returned.
                    result.filter { !it.participants.isNullOrEmpty() }.toTypedArray().also {
                        it.saveFeedItems(
                            groupKey,
                            daoClient,
                            feedType = FeedItemType.ACTIVE_CALLS
                        )
                    }.let {
                        return@withContext Result.Success(it.toList())
                    }
                } else {
                    // Nothing active for the group: clear its connected calls
                    daoClient.feedItemDao()
                        .deleteByState(groupKey, "connected")
                    return@withContext Result.Success(emptyList())
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that coroutine cancellation propagates instead
            // of becoming a Failure.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Get active call center calls failed", e)
            Result.Failure(e)
        }
    }

    companion object {

        private val TAG = GetGroupActiveCallsUseCaseImpl::class.java.simpleName
    }
}
