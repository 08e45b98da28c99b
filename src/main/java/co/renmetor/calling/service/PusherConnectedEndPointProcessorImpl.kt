package co.renmetor.calling.service

import Li.M_2
import Li.d
import com.garbeno.core.data.pusher.Payload
import com.garbeno.core.data.pusher.PusherConnectedEndPointProcessor
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.logging.AppLog

class PusherConnectedEndPointProcessorImpl(
    private val appLog: AppLog,
    private val userDao: UserDao,
    private val externalScope: M_2
) : PusherConnectedEndPointProcessor {
    /**
     * The body runs inside externalScope.d rather than directly on the caller; the type argument
     * is not used.
     */
    override fun process(payload: Payload.Data, type: String) {
        externalScope.d {
            // A payload lacking a user id or a connected endpoint is dropped without a log line or
            // a database write.
            val currentUserId = payload.userId ?: return@d
            val endpoint = payload.connectedEndpoint ?: return@d
            appLog.logInfo(TAG, "Updating connected endpoint to $endpoint")
            userDao.updateEndpointForUser(endpoint, currentUserId)
        }
    }

    companion object {
        /**
         * The tag comes from the interface, not this implementation class.
         */
        private val TAG = PusherConnectedEndPointProcessor::class.java.simpleName
    }
}
