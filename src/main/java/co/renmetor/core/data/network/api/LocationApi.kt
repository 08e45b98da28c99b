/*
 * Declares one call that posts a device location payload; its body is ignored and an HTTP error
 * throws.
 */
package co.renmetor.core.data.network.api

import com.garbeno.core.data.network.model.LocationData
import retrofit2.http.Body
import retrofit2.http.POST

interface LocationApi {
    @POST("/api/devicelocationcontext")
    suspend fun uploadLocationData(@Body data: LocationData)
}
