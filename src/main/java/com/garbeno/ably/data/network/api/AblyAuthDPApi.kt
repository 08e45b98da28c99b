package com.garbeno.ably.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AblyAuthDPApi : AblyAuthApi {

    /**
     * This path contains the text isAblyAuthRequest looks for, so these requests match it. The body's type is
     * declared without wildcards, as Retrofit reads parameter types.
     */
    @POST("/api/realtime/channelauth")
    override suspend fun getRealtimeChannelAuth(@Body body: Map<String, @JvmSuppressWildcards Set<String>>): Response<RealtimeChannelAuth>

}
