/*
 * Binds every AiRecapApi call to a Retrofit endpoint under api/ and narrows the access results to
 * CallAccessDP. Reading, creating and updating access all use the callaccess/{call_id} path and
 * differ only by HTTP verb, while recaps and feedback sit under callai/.
 */
package com.garbeno.airecap.data.network.api

import com.garbeno.airecap.data.network.model.AiRecap
import com.garbeno.airecap.data.network.model.AiRecapMomentFeedback
import com.garbeno.airecap.data.network.model.CallAccessDP
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * AIRecap-related information and actions.
 *
 * This interface extends [AiRecapApi] with endpoint paths starting with `api/`.
 */
interface AiRecapDPApi : AiRecapApi {

    /**
     * This is the same GET as getMeetingAccess but without the is_uc_call query, and callId fills
     * {call_id}, so 42 requests api/callaccess/42.
     */
    @GET("api/callaccess/{call_id}")
    override suspend fun getCallAccess(
        @Path("call_id") callId: Long
    ): CallAccessDP

    /**
     * Overrides cannot redeclare default values, so isDm still defaults to true from AiRecapApi
     * when a caller omits it.
     */
    @GET("api/callaccess/{call_id}")
    override suspend fun getMeetingAccess(
        @Path("call_id") callId: Long,
        @Query("is_uc_call") isDm: Boolean
    ): CallAccessDP

    /**
     * extended keeps its inherited default of true, and ids is sent as a single query value.
     */
    @GET("api/callai/airecap")
    override suspend fun getRecaps(
        @Query("ids") ids: String,
        @Query("extended") extended: Boolean,
        @Query("is_uc_call") isDm: Boolean
    ): List<AiRecap>

    /**
     * setAccess uses POST, while updateAccess sends the same parameters to the same path with PUT.
     */
    @POST("api/callaccess/{call_id}")
    override suspend fun setAccess(
        @Path("call_id") callId: Long,
        @Body body: JsonObject,
        @Query("is_uc_call") isDm: Boolean
    ): CallAccessDP

    /**
     * Retrofit URL-encodes feedKey before placing it in the path.
     */
    @PATCH("api/callai/event/{feed_key}")
    override suspend fun setFeedback(
        @Path("feed_key") feedKey: String,
        @Body body: JsonObject
    ): AiRecapMomentFeedback

    @PUT("api/callaccess/{call_id}")
    override suspend fun updateAccess(
        @Path("call_id") callId: Long,
        @Body body: JsonObject,
        @Query("is_uc_call") isDm: Boolean
    ): CallAccessDP
}
