package com.garbeno.login.data.remote

import retrofit2.http.Body
import retrofit2.http.POST
import com.garbeno.core.util.api.ApiResponse

/**
 * Retrofit interface for the MFA auth API.
 *
 * All methods return [ApiResponse] wrapping success body + error body.
 */
interface MfaApi {

    /** Issue a generate-credential MFA challenge. */
    @POST("/api/auth/mfa/generate-credential")
    suspend fun generateCredential(
        @Body body: Map<String, String>,
    ): ApiResponse<AuthClientResponse, MfaErrorResponse>

    /** Validate MFA credential. */
    @POST("/api/auth/mfa/validate-credential")
    suspend fun validateCredential(
        @Body body: Map<String, String>,
    ): ApiResponse<AuthClientResponse, MfaErrorResponse>

    /** Send SMS OTP for MFA. */
    @POST("/api/auth/mfa/sms")
    suspend fun sendSms(
        @Body body: Map<String, String>,
    ): ApiResponse<AuthClientResponse, MfaErrorResponse>

    /** Finish SMS registration with OTP code. */
    @POST("/api/auth/mfa/sms/finish-registration")
    suspend fun finishSmsRegistration(
        @Body body: Map<String, String>,
    ): ApiResponse<AuthClientResponse, MfaErrorResponse>
}
