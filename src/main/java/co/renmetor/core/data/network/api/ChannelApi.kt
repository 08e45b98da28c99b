/*
 * Declares the Retrofit endpoints for channels and channel membership: listing, fetching,
 * creating, editing and deleting channels, and reading or changing a member record for mute,
 * notifications, read state, joining and leaving. Each function suspends and returns Retrofit's
 * Response, so callers check the status before reading the body.
 */
package co.renmetor.core.data.network.api

import com.garbeno.core.data.network.model.Channel
import co.renmetor.core.data.network.model.ChannelMember
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChannelApi {
    /**
     * Same path as getChannelMembers, but it sends a channel_keys filter instead of a limit.
     */
    @GET("/api/channelmembers/me")
    suspend fun getChannelMemberWithChannelKey(
            @Query("channel_keys") channelKey: String
    ): Response<List<ChannelMember>>

    @GET("/api/channelmembers/me")
    suspend fun getChannelMembers(
            @Query("limit") limit: Int = GET_CHANNEL_MEMBERS_PAGE_SIZE
    ): Response<List<ChannelMember>>

    /**
     * The body defaults to mark_mentions_as_read set to 1, so callers normally pass only the
     * member id.
     */
    @PUT("/api/channelmembers/{memberId}")
    suspend fun markAllMentionsAsRead(
            @Path("memberId") memberId: String,
            @Body body: Map<String, Int> = mapOf("mark_mentions_as_read" to 1)
    ): Response<ChannelMember>

    /**
     * A GET on the member path with mark_unread defaulting to 1; getChannelMember uses the same
     * path without the flag.
     */
    @GET("/api/channelmembers/{memberId}")
    suspend fun markAllMessagesAsRead(
            @Path("memberId") memberId: String,
            @Query("mark_unread") unread: Int = 1
    ): Response<ChannelMember>

    @GET("/api/channelmembers/{memberId}")
    suspend fun getChannelMember(
            @Path("memberId") memberId: String
    ): Response<ChannelMember>

    /**
     * Sends the same DELETE as leaveChannel.
     */
    @DELETE("/api/channelmembers/{memberId}")
    suspend fun removeMember(@Path("memberId") memberId: String): Response<Void>
 
    /**
     * Retrofit leaves null cursor, projection and search out of the query, so a first-page call
     * needs none of them.
     */
    @GET("/api/channel")
    suspend fun getChannels(
            @Query("cursor") cursor: String? = null,
            @Query("limit") limit: Int = GET_CHANNELS_PAGE_SIZE,
            @Query("member_count") memberCount: Boolean = true,
            @Query("projection") projection: String? = null,
            @Query("search") search: String? = null
    ): Response<List<Channel>>

    @GET("/api/channel/{channelKey}")
    suspend fun getChannel(
            @Path("channelKey") channelKey: String
    ): Response<Channel>

    @DELETE("/api/channel/{channelKey}")
    suspend fun deleteChannel(
            @Path("channelKey") channelKey: String
    ): Response<Void>

    @POST("/api/channel")
    suspend fun create(@Body body: Map<String, String>): Response<Channel>

    /**
     * Takes a raw RequestBody, so the caller sets both the encoding and the content type.
     */
    @POST("/api/channelmembers")
    suspend fun addMembers(@Body body: RequestBody): Response<Void>

    /**
     * toggleMute and setNotificationSettings PATCH the same member path and differ only in the
     * value type of the body map.
     */
    @PATCH("/api/channelmembers/{memberId}")
    suspend fun toggleMute(
            @Path("memberId") memberId: String,
            @Body body: Map<String, Boolean>
    ): Response<ChannelMember>

    @PATCH("/api/channelmembers/{memberId}")
    suspend fun setNotificationSettings(
            @Path("memberId") memberId: String,
            @Body body: Map<String, String>
    ): Response<ChannelMember>

    /**
     * Lists one channel's members, 25 per page by default; null cursor and search are omitted.
     */
    @GET("/api/channelmembers/")
    suspend fun getMembers(
            @Query("channel_key") channelKey: String,
            @Query("cursor") cursor: String? = null,
            @Query("limit") limit: Int = 25,
            @Query("search") search: String? = null
    ): Response<List<ChannelMember>>

    @DELETE("/api/channelmembers/{memberId}")
    suspend fun leaveChannel(@Path("memberId") memberId: String): Response<Void>

    /**
     * Without a leading slash this path resolves against the base URL's path, not the host root.
     */
    @POST("api/channelmembers")
    suspend fun joinChannel(@Body body: Map<String, String>): Response<ChannelMember>

    @PATCH("/api/channel/{channelKey}")
    suspend fun saveChannelDetails(
        @Path("channelKey") channelKey: String,
        @Body body: Map<String, String>
    ): Response<Channel>

    companion object {
        // Defaults: 20 channels per getChannels call and 100 members per getChannelMembers call.
        const val GET_CHANNELS_PAGE_SIZE = 20
        const val GET_CHANNEL_MEMBERS_PAGE_SIZE = 100
    }
}
