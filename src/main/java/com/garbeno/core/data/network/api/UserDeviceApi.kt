/*
 * Retrofit calls to list, read and patch the user's devices, each device addressed by its id in
 * the path.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.UserDevice
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UserDeviceApi {

    // Device operations
    @GET("/api/userdevice")
    suspend fun getUserDevices(): Response<List<UserDevice>>

    /**
     * Returns the body itself, so an error status throws instead of yielding a Response.
     */
    @PATCH("/api/userdevice/{device_id}")
    suspend fun updateUserDevice(
        @Body request: Map<String, @JvmSuppressWildcards Any>,
        @Path("device_id") deviceId: String
    ): UserDevice

    @GET("/api/userdevice/{device_id}")
    suspend fun getUserDevice(@Path("device_id") deviceId: String): Response<UserDevice>
}
