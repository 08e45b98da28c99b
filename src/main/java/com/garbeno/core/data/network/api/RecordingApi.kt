/*
 * Declares Retrofit calls to create, fetch, update and delete recording share links. Create,
 * update and delete return a typed RecordingShareLinkResponse, while fetch returns a raw
 * JsonElement that the caller must interpret. Fetch sends recording_type as "callrecording" unless
 * told otherwise.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.RecordingShareLinkResponse
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Recording share link API service interface.
 */
interface RecordingApi {

    /**
     * Sends the string map as the request body. The path ends with a trailing slash, unlike the
     * update and delete paths.
     */
    @POST("/api/recordingsharelink/")
    suspend fun createRecordingShareLink(
        @Body body: @JvmSuppressWildcards Map<String, String>,
    ): RecordingShareLinkResponse

    /**
     * Returns the required information to share the recording related to this id.
     */
    @GET("/api/recordingsharelink/")
    suspend fun fetchShareRecordingLink(
        @Query("recording_id") recordingId: String,
        @Query("recording_type") recordingType: String = "callrecording",
    ): JsonElement

    /**
     * shareLinkId fills the path segment, and the map is sent as the body of the PUT.
     */
    @PUT("/api/recordingsharelink/{share_link_id}")
    suspend fun updateRecordingShareLink(
        @Path("share_link_id") shareLinkId: String,
        @Body body: @JvmSuppressWildcards Map<String, String>,
    ): RecordingShareLinkResponse

    /**
     * Deletes by shareLinkId and still expects a RecordingShareLinkResponse body in reply.
     */
    @DELETE("/api/recordingsharelink/{share_link_id}")
    suspend fun deleteRecordingShareLink(
        @Path("share_link_id") shareLinkId: String,
    ): RecordingShareLinkResponse
}
