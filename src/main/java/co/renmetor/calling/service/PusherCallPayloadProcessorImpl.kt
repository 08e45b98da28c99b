/*
 * Receives call payloads delivered over Pusher and forwards each one to PushCallDataHandler inside
 * a coroutine on the application-wide scope. Because of this, process returns at once without
 * waiting for the handler to finish.
 */
package co.renmetor.calling.service

import co.renmetor.core.data.PushCallDataHandler
import co.renmetor.core.data.network.model.Call
import co.renmetor.core.data.pusher.PusherCallPayloadProcessor
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.util.AppLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PusherCallPayloadProcessorImpl @Inject constructor(
    private val appLog: AppLog,
    private val callDataHandler: PushCallDataHandler,
    @AppCoroutineScope private val externalScope: CoroutineScope
) : PusherCallPayloadProcessor {

    override fun process(payload: Call, type: String) {
        // Each payload gets its own launch, so nothing here orders the handling of two payloads
        // that arrive close together.
        externalScope.launch {
            appLog.d(TAG, "Updating call ${payload.id} from pusher!")
            callDataHandler.receiveCallDataFromPush(payload)
        }
    }

    companion object {
        private val TAG = PusherCallPayloadProcessor::class.java.simpleName
    }
}
