package co.renmetor.core.data

import com.garbeno.core.data.network.model.Call

/**
 * [PushCallDataHandler] - defines the behavior necessary to process call data received from a push message.
 */
interface PushCallDataHandler {

    /**
     * Called when the call data has been received
     *
     * @param networkCall the call object
     */
    suspend fun receiveCallDataFromPush(networkCall: Call)
}
