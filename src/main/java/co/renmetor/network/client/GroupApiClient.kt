package co.renmetor.network.client

import co.renmetor.db.entity.Contact
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The legacy group endpoints. Written from its callers; no file of the tree declares it.
 */
interface GroupApiClient {

    /** Changes the operator contactKey in the group targetKey (e.g. its availability). */
    @PATCH("/api/operator/{operator_key}")
    suspend fun updateGroup(
        @Path("operator_key") contactKey: String,
        @Query("group_id") targetKey: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any?>,
    ): Contact
}
