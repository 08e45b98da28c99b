package com.garbeno.airecap.data.network.api

import com.garbeno.airecap.data.network.model.AiRecap
import com.garbeno.airecap.data.network.model.AiRecapMomentFeedback
import com.garbeno.airecap.data.network.model.CallAccess
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The base API interface for AIRecap-related endpoints.
 *
 * This interface defines the common endpoints. Sub-interfaces bind them to their own
 * paths and HTTP methods and may narrow the response types.
 */
interface AiRecapApi {

    /**
     * Carries no HTTP annotation, so Retrofit can only call it through a sub-interface override
     * that supplies the method and path.
     */
    suspend fun getCallAccess(
        @Path("call_id") callId: Long
    ): CallAccess

    /**
     * isDm defaults to true here, and Kotlin overrides cannot redeclare defaults, so every
     * sub-interface inherits this default.
     */
    suspend fun getMeetingAccess(
        @Path("call_id") callId: Long,
        @Query("is_uc_call") isDm: Boolean = true
    ): CallAccess

    suspend fun setFeedback(
        @Path("feed_key") feedKey: String,
        @Body body: JsonObject
    ): AiRecapMomentFeedback

    /**
     * extended defaults to true, but isDm has no default and must be passed.
     */
    suspend fun getRecaps(
        @Query("ids") ids: String,
        @Query("extended") extended: Boolean = true,
        @Query("is_uc_call") isDm: Boolean
    ): List<AiRecap>

    suspend fun setAccess(
        @Path("call_id") callId: Long,
        @Body body: JsonObject,
        @Query("is_uc_call") isDm: Boolean
    ): CallAccess

    suspend fun updateAccess(
        @Path("call_id") callId: Long,
        @Body body: JsonObject,
        @Query("is_uc_call") isDm: Boolean
    ): CallAccess
}
