package co.renmetor.network.client

import co.renmetor.db.entity.Contact
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The legacy feed endpoints. Written from its callers; no file of the tree declares it.
 */
interface FeedItemApi {

    @DELETE("/api/feeditem/{feed_key}")
    suspend fun deleteFeedItem(@Path("feed_key") feedKey: String)

    /** Deletes the whole conversation of the contact with the target and answers the contact. */
    @DELETE("/api/contact/{contact_key}/feed")
    suspend fun deleteThread(
        @Path("contact_key") contactKey: String,
        @Query("target_key") targetKey: String,
    ): Contact
}
