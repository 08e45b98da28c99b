/*
 * Declares two POSTs to /api/channelauth. One authorizes many channels through a prebuilt query
 * map and parses a per-channel map; the other authorizes one channel and returns the raw body.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.BulkChannelAuthItemResponse
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChannelAuthApi {

    /**
     * encoded = true sends the map's keys and values exactly as given, without escaping.
     */
    @POST("/api/channelauth")
    suspend fun authenticateChannels(
        @Query("socket_id") socketId: String,
        @QueryMap(encoded = true) queryMap: Map<String, String>
    ): Map<String, BulkChannelAuthItemResponse>

    @POST("/api/channelauth")
    suspend fun authenticateChannel(
        @Query("socket_id") socketId: String,
        @Query("channel_name") channelName: String
    ): ResponseBody
}
