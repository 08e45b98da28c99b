/*
 * Posts a map of string sets and returns a Retrofit Response of RealtimeChannelAuth.
 */
package com.garbeno.ably.data.network.api

import retrofit2.Response
import retrofit2.http.Body

internal interface AblyAuthApi {
    suspend fun getRealtimeChannelAuth(@Body body: Map<String, Set<String>>): Response<RealtimeChannelAuth>
}
