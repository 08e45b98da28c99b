package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.Call
import com.garbeno.core.util.api.ApiError
import com.garbeno.core.util.api.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface CallApi {

    /**
     * Deferred return types depend on a coroutine call adapter registered with the Retrofit
     * instance.
     */
    @GET("/api/call/{callId}")
    fun getCall(@Path("callId") callId: Long): Deferred<ApiResponse<Call, ApiError>>

    /** The call as the backend has it (its state, parties and flags). */
    @GET("/api/call/{callId}")
    fun getCallAsync(@Path("callId") callId: Long): Deferred<ApiResponse<Call, ApiError>>

    @GET("/api/call/{callId}")
    suspend fun getCallSync(@Path("callId") callId: Long): ApiResponse<Call, ApiError>

    @GET("/api/activecall")
    suspend fun getActiveCallsSync(): ApiResponse<List<Call>, ApiError>

    /**
     * Without this annotation, Map<String, Any> compiles to a wildcard type, and Retrofit rejects
     * wildcard parameter types.
     */
    @JvmSuppressWildcards
    @PUT("/api/call/{callId}")
    fun patchCall(
        @Path("callId") callId: Long,
        @Body body: Map<String, Any>
    ): Deferred<ApiResponse<Call, ApiError>>

    /** Changes the call's fields given in [modifiedFields] (recording, transfer, park, monitor state) and answers the call as the backend has it. */
    @JvmSuppressWildcards
    @PATCH("/api/call/{callId}")
    fun patchCallAsync(
        @Path("callId") callId: Long,
        @Body modifiedFields: Map<String, Any>
    ): Deferred<ApiResponse<Call, ApiError>>

    @JvmSuppressWildcards
    @PATCH("/api/call/{callId}")
    suspend fun putCallSync(
        @Path("callId") callId: Long,
        @Body body: Map<String, Any>
    ): ApiResponse<Call, ApiError>

    @JvmSuppressWildcards
    @PUT("/api/call/{callId}")
    suspend fun patchCallSync(
        @Path("callId") callId: Long,
        @Body body: Map<String, Any>
    ): ApiResponse<Call, ApiError>

    /**
     * With the default empty callId, the request goes to /api/call/ with no id segment.
     */
    @JvmSuppressWildcards
    @POST("/api/call/{callId}")
    fun postCallAsync(
        @Path("callId") callId: String = "",
        @Body body: Map<String, Any>
    ): Deferred<ApiResponse<Call, ApiError>>

    @JvmSuppressWildcards
    @POST("/api/call/{callId}")
    fun postCallByIdAsync(
        @Path("callId") callId: Long,
        @Body body: Map<String, Any>
    ): Deferred<ApiResponse<Call, ApiError>>

    @JvmSuppressWildcards
    @POST("/api/call/{callId}")
    suspend fun postCall(
        @Path("callId") callId: String = "",
        @Body body: Map<String, Any>
    ): ApiResponse<Call, ApiError>

    /** Sets the call's fields given in [body] (the wrap-up's dispositions, note and call purpose); a null value is left out. */
    @JvmSuppressWildcards
    @PUT("/api/call/{callId}")
    suspend fun putCall(
        @Path("callId") callId: Long,
        @Body body: Map<String, Any?>
    )

    /** Patches the call's fields given in [body] (a rating) and answers the call as the backend has it; a refusal throws. */
    @JvmSuppressWildcards
    @PATCH("/api/call/{callId}")
    suspend fun patchCallWithApiResponse(
        @Path("callId") callId: Long,
        @Body body: Map<String, Any>
    ): Call
}
