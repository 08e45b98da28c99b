/*
 * Declares a Retrofit suspend endpoint that posts a free-form key-value map as the request body to
 * the phone path.
 */
package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.PhoneResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneApi {
    @Throws(Exception::class)
    @POST("/api/phone")
    suspend fun postPhone(
        @Body body: MutableMap<String, Any?>
    ): Response<PhoneResponse>
}
