/*
 * Declares the channel auth endpoint in two forms: one channel per call, returning the raw body,
 * or many channels per call, returning a map from string key to item response.
 */
package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.BulkChannelAuthItemResponse
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChannelAuthApi {

    @POST("/api/channelauth")
    suspend fun getChannelAuth(
            @Query("socket_id") socketId: String,
            @Query("channel_name") channelName: String
    ): ResponseBody

    @POST("/api/channelauth")
    suspend fun bulkChannelAuth(
        @Query("socket_id") socketId: String,
        @QueryMap(encoded = true) queryMap: Map<String, String>
    ): Map<String, BulkChannelAuthItemResponse>
}
