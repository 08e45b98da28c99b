package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.ShadowMapping
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface of Retrofit services for the [ShadowMapping] API.
 */
interface ShadowMappingApi {
    /**
     * The body is serialized from ShadowMappingRequest.
     */
    @POST("/api/shadow_did")
    suspend fun postShadowMapping(@Body body: ShadowMappingRequest): ShadowMapping
}
