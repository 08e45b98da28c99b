/*
 * Declares Retrofit calls that list every group or fetch one group by key.
 */
package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.Group
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GroupApi {

    @GET("/api/group/")
    suspend fun getGroups(): Response<List<Group>>

    @GET("/api/group/{groupId}")
    suspend fun getGroup(
            @Path("groupId") key: String?
    ): Response<Group>
}
