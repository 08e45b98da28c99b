/*
 * Saves the connected endpoint carried by a pushed payload against that payload's user, through
 * UserDao, and logs the new value first.
 */
package co.renmetor.calling.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.garbeno.core.data.pusher.Payload
import com.garbeno.core.data.pusher.PusherConnectedEndPointProcessor
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.logging.AppLog

class PusherConnectedEndPointProcessorImpl(
    private val appLog: AppLog,
    private val userDao: UserDao,
    private val externalScope: CoroutineScope
) : PusherConnectedEndPointProcessor {
    /**
     * The body runs inside externalScope.launch rather than directly on the caller; the type argument
     * is not used.
     */
    override fun process(payload: Payload.Data, type: String) {
        externalScope.launch {
            // A missing user id or a missing endpoint ends the coroutine silently. Incomplete
            // payloads cause no log entry and no database write.
            val currentUserId = payload.userId ?: return@launch
            val endpoint = payload.connectedEndpoint ?: return@launch
            appLog.logInfo(TAG, "Updating connected endpoint to $endpoint")
            userDao.updateEndpointForUser(endpoint, currentUserId)
        }
    }

    companion object {
        private val TAG = PusherConnectedEndPointProcessor::class.java.simpleName
    }
}
