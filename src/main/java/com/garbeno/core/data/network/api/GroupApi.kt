package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.Group
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declares an interface for Retrofit to generate the implementation of the group endpoints.
 */
interface GroupApi {
    /**
     * departments is typed Any?, so getDepartmentGroups can pass the integer 1.
     */
    @GET("/api/group")
    suspend fun getGroups(
        @Query("departments") departments: Any? = null,
        @Query("group_keys") groupKeys: String? = null,
        @Query("extended") extended: Boolean? = null,
    ): List<Group>

    /**
     * Returns the raw body as a String, not a parsed Group.
     */
    @GET("/api/group/{id}")
    suspend fun getGroup(
        @Path("id") id: String,
    ): String
}
