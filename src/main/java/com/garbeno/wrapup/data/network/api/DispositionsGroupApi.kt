/*
 * Retrofit endpoint, called from a coroutine, that GETs one disposition group by key as a
 * DispositionsGroup.
 */
package com.garbeno.wrapup.data.network.api

import com.garbeno.wrapup.data.network.model.DispositionsGroup
import retrofit2.http.GET
import retrofit2.http.Path

internal interface DispositionsGroupApi {
    @GET("/api/group/{key}")
    suspend fun fetchGroup(@Path("key") groupKey: String): DispositionsGroup
}
