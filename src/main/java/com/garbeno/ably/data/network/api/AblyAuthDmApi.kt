/*
 * Binds the channel-auth call to a POST on the relative path "ablychannelauth/", which Retrofit
 * resolves against its base URL.
 */
package com.garbeno.ably.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AblyAuthDmApi : AblyAuthApi {

    @POST("ablychannelauth/")
    override suspend fun getRealtimeChannelAuth(@Body body: Map<String, Set<String>>): Response<RealtimeChannelAuth>

}
