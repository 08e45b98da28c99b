package co.renmetor.network.client

import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.Group
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/** The legacy group endpoints. */
interface GroupApiClient {

    /** The groups of the user's company that the user belongs to. */
    @GET("/api/group")
    suspend fun getGroups(): Array<Group>

    @GET("/api/group/{group_id}")
    suspend fun getGroup(@Path("group_id") groupId: String): Group

    @GET("/api/group/{office_id}")
    suspend fun getOffice(@Path("office_id") officeId: String): Group

    /** Changes the operator contactKey in the group targetKey (e.g. its availability). */
    @PATCH("/api/operator/{operator_key}")
    suspend fun updateGroup(
        @Path("operator_key") contactKey: String,
        @Query("group_id") targetKey: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any?>,
    ): Contact
}
