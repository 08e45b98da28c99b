package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.LocationData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface of Retrofit services for the [LocationData] API.
 */
interface LocationApi {
    /**
     * Returns Unit, so no response body is read.
     */
    @POST("/api/devicelocationcontext")
    suspend fun postDeviceLocationContext(
        @Body data: LocationData?,
    )
}
