/*
 * One Retrofit call fetching verified phones, optionally filtered by company and capped at 200 per
 * request by default, wrapped in ApiResponse with ApiError as the failure type.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.VerifiedPhone
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VerifiedPhoneApi {

    // Verified phone operations
    @GET("/api/verifiedphone")
    suspend fun getVerifiedPhones(
        @Query("company_id") companyId: String? = null,
        @Query("limit") limit: Int = 200
    ): ApiResponse<List<VerifiedPhone>, ApiError>
}
