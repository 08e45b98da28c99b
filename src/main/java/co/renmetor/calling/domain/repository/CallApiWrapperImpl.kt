/*
 * Forwards each request straight to CallApi, with no retry or logging.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.core.data.network.api.CallApi
import com.garbeno.core.data.network.model.Call
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import com.garbeno.core.util.filterNotNullValues
import kotlinx.coroutines.Deferred

class CallApiWrapperImpl(private val api: CallApi) : CallApiWrapper {
    override fun fetchCall(callId: Long): Deferred<ApiResponse<Call, ApiError>> {
        // Returns the Deferred unawaited, leaving error handling to the caller.
        return api.getCall(callId)
    }

    override fun patchCall(
        callId: Long,
        body: Map<String, Any?>
    ): Deferred<ApiResponse<Call, ApiError>> {
        // The body goes through filterNotNullValues before it is sent.
        return api.patchCall(callId, body.filterNotNullValues())
    }
}
