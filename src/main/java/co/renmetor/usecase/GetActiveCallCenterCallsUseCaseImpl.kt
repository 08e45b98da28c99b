/*
 * Fetches active call-center calls for a target key and type from the call API, then on the IO
 * dispatcher either hands them to put or, when none came back, asks the DAO to remove old
 * call-center calls for that target and type. Any non-cancellation exception is logged and
 * returned as Failure rather than thrown.
 */
package co.renmetor.usecase

import co.renmetor.analytics.util.logRequestFailure
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.util.AppLog
import co.renmetor.db.dao.FeedItemDao
import co.renmetor.network.client.CallApiClient
import co.renmetor.util.put

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetActiveCallCenterCallsUseCaseImpl @Inject constructor(
    private val callApi: CallApiClient,
    private val feedItemDao: FeedItemDao,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : GetActiveCallCenterCallsUseCase {
    override suspend operator fun invoke(type: String?, targetKey: String?): GetActiveCallCenterCallsUseCase.Result =
        try {
            // The network call runs on the caller's context, and only the storage step below moves
            // to ioDispatcher.
            val items = callApi.getActiveCallsCallCenter(targetKey, type)
            withContext(ioDispatcher) {
                if (items.isNotEmpty()) {
                    items.put(
                        timeframe = "",
                        userId = targetKey,
                        type = type,
                    )
                } else {
                    // No active calls left: drop the stale ones for this target
                    feedItemDao.removeOldCallCenterCalls(targetKey, type)
                }
            }
            // Success carries the fetched items even when they were empty and the removal branch
            // ran.
            GetActiveCallCenterCallsUseCase.Result.Success(items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logRequestFailure(e, firebaseCrashlytics, appLog, TAG, "Get active call center calls failed")
            GetActiveCallCenterCallsUseCase.Result.Failure(e)
        }

    companion object {
        private const val TAG = "GetActiveCallCenterCallsUseCaseImpl"
    }
}
