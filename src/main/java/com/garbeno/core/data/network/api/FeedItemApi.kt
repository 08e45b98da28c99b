/*
 * Declares the Retrofit endpoints for reading, updating and deleting feed items, plus admin-group
 * queries for queued indexes and active calls. Many calls share /api/feed and differ only in query
 * or path parameters. Retrofit leaves null query arguments out of the URL, so each optional filter
 * of getFeedItems applies only when it is set. Several calls return raw Strings that the caller
 * must parse, and several wrap results in nullable Response types.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.FeedItem
import okhttp3.RequestBody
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
     * Paging works by cursor, by feed key bounds or by timestamp bounds, and limit defaults to 30
     * items. sortBy is a plain String.
     */
    @GET("/api/feed")
    suspend fun getFeedItems(
        @Query("projection") projection: String? = null,
        @Query("contact_key") contactKey: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("target_key") targetKey: String,
        @Query("before_feed_key") beforeFeedKey: String? = null,
        @Query("after_feed_key") afterFeedKey: String? = null,
        @Query("limit") limit: Int = 30,
        @Query("only_parents") onlyParents: Boolean? = null,
        @Query("system_feed") includeSystemFeed: Boolean? = null,
        @Query("parent_feed_key") parentFeedKey: String? = null,
        @Query("peek_feed_key") peekFeedKey: String? = null,
        @Query("after") afterTimestamp: Long? = null,
        @Query("before") beforeTimestamp: Long? = null,
        @Query("sort_order") sortBy: String? = null,
        @Query("split_feed") splitFeed: Boolean? = null,
        @Query("filter") filter: String? = null,
        @Query("support_link_media") supportLinkMedia: Boolean? = null
    ): Response<List<FeedItem>>

    /**
     * Both the outer Response and its body are nullable.
     */
    @GET("/api/feed/{feed_key}")
    suspend fun getFeedItem(
        @Path("feed_key") feedKey: String?
    ): Response<FeedItem?>?

    @GET("/api/feed")
    suspend fun getGroupUnreadCount(
        @Query("target_key") targetKey: String?,
        @Query("filter") filter: String? = "unread",
        @Query("count") count: String? = "1"
    ): Int

    /**
     * The result arrives as a raw String, and the caller parses it.
     */
    @GET("/api/admingroup/queuedindexes")
    suspend fun getQueuedIndexes(
        @Query("group_key") groupKey: String?,
        @Query("group_type") groupType: String?,
        @Query("limit") limit: Int
    ): String

    /**
     * Like getQueuedIndexes, this returns an unparsed String.
     */
    @GET("/api/admingroup/activecalls")
    suspend fun getAdminGroupActiveCalls(
        @Query("group_key") groupKey: String?,
        @Query("group_type") groupType: String?,
        @Query("limit") limit: Int
    ): String

    /**
     * Pages by cursor, 30 entries by default. The Response and its String body are both nullable.
     */
    @GET("/api/activecalls/{group_id}")
    suspend fun getGroupRecentCalls(
        @Path("group_id") groupId: String?,
        @Query("limit") limit: Int = 30,
        @Query("cursor") cursor: String? = null
    ): Response<String?>?

    @GET("/api/feeditem/{key}/info")
    suspend fun getFeedItemInfo(@Path("key") key: String): Response<FeedItem?>?

    @PATCH("/api/feed/{feed_key}")
    suspend fun updateFeedItem(
        @Path("feed_key") feedKey: String,
        @Body body: Map<String, String>
    ): FeedItem

    /**
     * This is the same PATCH as updateFeedItem, but wrapped in a Response, so an error status can
     * be read rather than thrown as an exception.
     */
    @PATCH("/api/feed/{feed_key}")
    suspend fun updateFeedItemWithResponse(
        @Path("feed_key") feedKey: String,
        @Body body: Map<String, String>
    ): Response<FeedItem?>?

    @POST("/api/senduberconference")
    suspend fun sendUberConference(
        @Body body: RequestBody
    ): Response<FeedItem?>

    /**
     * The relative path has no leading slash, so it resolves against the base URL's path.
     */
    @DELETE("api/feed/{feed_key}")
    suspend fun deleteFeedItem(
        @Path("feed_key") feedKey: String?
    )

    /**
     * No method in this interface takes SortOrder as a parameter.
     */
    enum class SortOrder
    {
        ASCENDING, DESCENDING
    }
}
