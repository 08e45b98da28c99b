/*
 * Declares one Retrofit GET that returns paging groups as a map keyed by Int.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.PagingGroup
import retrofit2.http.GET

interface GroupPagingApi {

    @GET("/api/yealinkpagingsettings")
    suspend fun getYealinkPagingGroups(): Map<Int, PagingGroup>
}
