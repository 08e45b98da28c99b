package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.PhoneResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface of Retrofit services for the [PhoneResponse] API.
 */
interface PhoneApi {

    @POST("/api/phone")
    suspend fun postPhone(@Body body: Map<String, @JvmSuppressWildcards Any>): PhoneResponse
}
