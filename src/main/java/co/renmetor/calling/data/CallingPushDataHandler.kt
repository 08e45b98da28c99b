package co.renmetor.calling.data

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.data.store.model.ActiveCall

/**
 * interface to handle call status push data for calling
 */
interface CallingPushDataHandler {
    /**
     * priority data of a push message, used for analytics
     *
     * @param priorityDiff int priority diff time
     * @param receivedTime long time when push is received
     * @param sentTime long time when push is sent
     */
    data class PriorityData(val priorityDiff: Int, val receivedTime: Long, val sentTime: Long)

    /**
     * update new call or existing call with new attributes, update db
     * @param call [Call] the call attributes pushed from server
     * @param fcmPriorityData [PriorityData?] data for priority message handling
     * @param e2eCallsTimestampString [String?] new timestamp string to be appended before saving in E2E calls case
     * @return ActiveCall object
     */
    suspend fun syncWithCalling(
        call: Call,
        fcmPriorityData: PriorityData?,
        e2eCallsTimestampString: String?,
    ): ActiveCall?

    /**
     * load the call by id and show the ringing notification if the call is ringing
     * @param callId [Long] id of the call
     * @param priorityData [PriorityData?] data for priority message handling
     * @return ActiveCall object
     */
    suspend fun syncWithCallingForCompactPayload(
        callId: Long,
        priorityData: PriorityData?
    ): ActiveCall?
}
