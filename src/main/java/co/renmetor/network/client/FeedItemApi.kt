package co.renmetor.network.client

import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.FeedItem
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/** The legacy feed endpoints. */
interface FeedItemApi {

    @DELETE("/api/feeditem/{feed_key}")
    suspend fun deleteFeedItem(@Path("feed_key") feedKey: String)

    /** Deletes the whole conversation of the contact with the target and answers the contact. */
    @DELETE("/api/contact/{contact_key}/feed")
    suspend fun deleteThread(
        @Path("contact_key") contactKey: String,
        @Query("target_key") targetKey: String,
    ): Contact

    /** A page of the target's feed, newest first: a contact's conversation, or every item of the target. */
    @GET("/api/feed")
    suspend fun getFeed(
        @Query("target_key") targetKey: String?,
        @Query("contact_key") contactKey: String? = null,
        @Query("peek_feed_key") peekFeedKey: String? = null,
        @Query("before_feed_key") beforeFeedKey: String? = null,
        @Query("after_feed_key") afterFeedKey: String? = null,
        @Query("before") before: Long? = null,
        @Query("filter") filter: String? = null,
        @Query("limit") limit: Int = 30,
    ): Array<FeedItem>

    @GET("/api/feeditem/{feed_key}")
    suspend fun getFeedItem(@Path("feed_key") feedKey: String): FeedItem

    /** Applies the action ({"action": "flag"} turns the user's flag on or off) and answers the item. */
    @PATCH("/api/feeditem/{feed_key}")
    suspend fun toggleFlagFeedItem(@Path("feed_key") feedKey: String, @Body body: Map<String, String>): FeedItem
}
