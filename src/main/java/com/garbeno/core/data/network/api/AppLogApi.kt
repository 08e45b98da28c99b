/*
 * Declares one Retrofit suspend call that posts a log body to /api/applog. It tags the upload with
 * call, sub-type, device and type query values, and the caller supplies the Authorization header
 * value.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.SendLogResponse
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AppLogApi {
    /**
     * These two fixed headers go out on every upload, alongside the Authorization header taken
     * from authHeader.
     */
    @Headers(
        "dp-override-timeout: 60",
        "Do-Not-Add-Authorization:1"
    )
    @POST("/api/applog")
    suspend fun sendAppLog(
        @Header("Authorization") authHeader: String,
        @Body logs: RequestBody,
        @Query("call") callId: String,
        @Query("sub_type") subType: String,
        @Query("device") deviceId: String,
        @Query("type") type: String,
    ): ApiResponse<SendLogResponse, ApiError>
}
