/*
 * Retrofit interface for the call-leg and transcription endpoints. getCallLeg returns the body
 * directly, while getTranscriptions returns the raw Response so callers can read its headers and
 * status.
 */
package com.garbeno.realtimeai.data.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RealtimeAiApi {

    @GET("/api/callleg/{callLegId}")
    suspend fun getCallLeg(
        @Path("callLegId") callLegId: String,
    ): CallLeg

    @GET("/api/callai/event?filter=nlp_transcription")
    suspend fun getTranscriptions(
        @Query("call_id") callId: Long,
        @Query("target_key") targetKey: String?,
        @Query("limit") limit: Int,
        @Query("sort_order") sortOrder: String,
        @Query("cursor") cursor: String?
    ): Response<List<Transcription>>
}
