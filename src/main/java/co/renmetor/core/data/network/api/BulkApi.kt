/*
 * Declares a Retrofit call that fetches contacts in bulk by key, optionally with a projection
 * string.
 */
package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.Contact
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BulkApi {
    @GET("/api/bulk/")
    suspend fun getContacts(
        @Query("keys") keys: String,
        @Query("projection") projection: String? = null
    ): Response<List<Contact>>
}
