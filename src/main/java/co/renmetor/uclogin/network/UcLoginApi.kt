/*
 * A suspending Retrofit GET that returns the initialization info body as a nullable string.
 */
package co.renmetor.uclogin.network

import retrofit2.http.GET

public interface UcLoginApi {
    @GET(value = "/api/uc_initialization_info")
    public suspend fun fetchUcInitializationInfo(): String?
}
