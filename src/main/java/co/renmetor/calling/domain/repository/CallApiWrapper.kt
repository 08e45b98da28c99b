/*
 * Defines the raw call requests, each returned as a Deferred response that the caller awaits.
 */
package co.renmetor.calling.domain.repository

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import kotlinx.coroutines.Deferred

interface CallApiWrapper {
    fun fetchCall(callId: Long): Deferred<ApiResponse<Call, ApiError>>
    /**
     * Sends a partial update for one call.
     */
    fun patchCall(
        callId: Long,
        body: Map<String, Any?>
    ): Deferred<ApiResponse<Call, ApiError>>
}
