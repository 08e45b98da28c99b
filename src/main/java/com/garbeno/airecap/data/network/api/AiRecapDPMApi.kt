/*
 * Binds meeting access, moment feedback and access updates to Retrofit endpoints whose paths have
 * no api/ prefix. The two access calls narrow their result to CallAccessDPM.
 */
package com.garbeno.airecap.data.network.api

import com.garbeno.airecap.data.network.model.AiRecapMomentFeedback
import com.garbeno.airecap.data.network.model.CallAccessDPM
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * DPM implementation of [AiRecapApi].
 * This interface extends [AiRecapApi] with endpoint paths that have no `api/` prefix.
 */
interface AiRecapDPMApi : AiRecapApi {

    /**
     * isDm defaults to true through the base declaration, so getMeetingAccess(42) requests
     * callaccess/42?is_uc_call=true.
     */
    @GET("callaccess/{call_id}")
    override suspend fun getMeetingAccess(
        @Path("call_id") callId: Long,
        @Query("is_uc_call") isDm: Boolean
    ): CallAccessDPM

    /**
     * This matches the api/-prefixed PATCH, and the response type stays AiRecapMomentFeedback.
     */
    @PATCH("callai/event/{feed_key}")
    override suspend fun setFeedback(
        @Path("feed_key") feedKey: String,
        @Body body: JsonObject
    ): AiRecapMomentFeedback

    /**
     * Uses PUT on the same callaccess/{call_id} path that getMeetingAccess reads.
     */
    @PUT("callaccess/{call_id}")
    override suspend fun updateAccess(
        @Path("call_id") callId: Long,
        @Body body: JsonObject,
        @Query("is_uc_call") isDm: Boolean
    ): CallAccessDPM
}
