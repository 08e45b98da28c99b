/*
 * Fetches contacts for a comma-joined keys string from /api/bulk; Retrofit leaves a null
 * projection out of the URL.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.Contact
import retrofit2.http.GET
import retrofit2.http.Query

interface BulkApi {
    @GET("/api/bulk")
    suspend fun getBulkContacts(
        @Query("keys") keys: String,
        @Query("projection") projection: String?,
    ): List<Contact>
}
