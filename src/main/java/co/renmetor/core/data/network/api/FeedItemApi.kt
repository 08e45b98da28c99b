/*
 * Declares the Retrofit endpoints for feed items: paging through a conversation's feed, fetching,
 * editing, reacting to and deleting one item, and posting a conference invite that returns a feed
 * item.
 */
package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.FeedItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedItemApi {
    /**
     * contact_key and target_key are required; null cursor, before and after keys are omitted, so
     * a plain call asks for up to 30 items including system feed entries.
     */
    @GET("/api/feed")
    suspend fun getFeedItems(
        @Query("projection") projection: String? = null,
        @Query("contact_key") contactKey: String,
        @Query("cursor") cursor: String? = null,
        @Query("target_key") targetKey: String,
        @Query("before_feed_key") before: String? = null,
        @Query("after_feed_key") after: String? = null,
        @Query("limit") limit: Int = 30,
        @Query("system_feed") includeSystemFeed: Boolean = true
    ): Response<List<FeedItem>>

    @GET("/api/feed/{feed_key}")
    suspend fun getFeedItem(
            @Path("feed_key") feedKey: String
    ): Response<FeedItem>

    /**
     * Without a leading slash this path resolves against the base URL's path; editFeedItem does
     * the same.
     */
    @DELETE("api/feed/{feed_key}")
    suspend fun deleteFeedItem(
            @Path("feed_key") feedKey: String
    ): Response<Void>

    @PATCH("/api/feed/{feed_key}")
    suspend fun react(
        @Path("feed_key") feedKey: String,
        @Body body: MutableMap<String, String>
    ): Response<FeedItem>

    @POST("/api/senduberconference")
    suspend fun sendDmInvite(
        @Body body: MutableMap<String, Any>
    ): Response<FeedItem>

    @PATCH("api/feed/{feed_key}")
    suspend fun editFeedItem(
        @Path("feed_key") feedKey: String,
        @Body body: Map<String, String>
    ): Response<FeedItem>
}
