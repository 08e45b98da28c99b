/*
 * Sets an operator's availability in a group. It tracks the analytics event, sends the status to
 * the server, then saves the returned contact locally on the IO dispatcher. It returns true on
 * success, or false after logging any failure other than cancellation.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.network.client.GroupApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetOperatorAvailabilityUseCaseImpl(
    private val groupApi: GroupApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: DefaultAppAnalytics,
    private val appLog: AppLog
) : SetOperatorAvailabilityUseCase {

    companion object {
        private val TAG = SetOperatorAvailabilityUseCaseImpl::class.java.simpleName
    }

    override suspend fun invoke(
        available: Boolean,
        contactKey: String,
        targetKey: String,
        analyticsTrigger: String
    ): Boolean {
        // Tracked before the request, so the event is recorded even when the update fails.
        analytics.trackAvailability(available, analyticsTrigger)
        return try {
            val availabilityStatus = if (available) "available" else "unavailable"
            val map = mapOf(
                "status" to availabilityStatus,
                "status_group_key" to targetKey
            )
            // targetKey goes both to the call and into status_group_key; the response gets
            // targetKey assigned before saving so the stored contact carries it.
            groupApi.updateGroup(contactKey, targetKey, map).let {
                it.targetKey = targetKey
                withContext(ioDispatcher) {
                    ContactUtil.saveContact(it, daoClient, appLog, User.getInstance().key)
                }
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Set operator availability failed", e)
            false
        }
    }
}
