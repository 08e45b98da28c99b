/*
 * Declares the Retrofit suspend endpoints for channels and their members: listing, cursor and
 * limit paging, searching, creating, patching and deleting. Member calls go to
 * /api/channelmembers, and channel calls go to /api/channel, addressed by memberId or channelKey
 * path values. Retrofit drops nullable query values such as cursor, search and projection when
 * they are null, so the defaults send only limit and the boolean flags.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.Channel
import com.garbeno.core.data.network.model.ChannelMember
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods returning Response<T> hand the status and body to the caller without throwing on an HTTP
 * error. getChannelMemberCount and inviteToChannelFeed return plain values instead, so their HTTP
 * errors surface as exceptions.
 */
interface ChannelApi {

    // Channel Member APIs

    @GET("/api/channelmembers/me")
    suspend fun getChannelMembers(
        @Query("limit") limit: Int = 100,
        @Query("unread") unread: Boolean = true
    ): Response<List<ChannelMember>>

    /**
     * count=1 is fixed in the path, and the converter reads the body as a bare integer rather than
     * a member list.
     */
    @GET("/api/channelmembers/me?count=1")
    suspend fun getChannelMemberCount(): Int

    /**
     * Same endpoint as getChannelMembers, but filtered by channel_keys and without its limit and
     * unread defaults.
     */
    @GET("/api/channelmembers/me")
    suspend fun getChannelMembersForChannels(
        @Query("channel_keys") channelKey: String
    ): Response<List<ChannelMember>>

    /**
     * Get members of a channel.
     */
    @GET("/api/channelmembers/")
    suspend fun getMembers(
        @Query("channel_key") channelKey: String,
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 25,
        @Query("search") search: String? = null
    ): Response<List<ChannelMember>>

    /**
     * Create channel members for a channel.
     */
    @POST("/api/channelmembers")
    suspend fun createChannelMembers(
        @Body body: RequestBody
    ): Response<Void>

    @POST("api/channelmembers")
    suspend fun createChannelMember(
        @Body body: Map<String, String>
    ): Response<ChannelMember>

    /**
     * projection defaults to null, so it is left out of the query, and unread is sent as true
     * unless overridden.
     */
    @GET("/api/channelmembers/{memberId}")
    suspend fun getChannelMember(
        @Path("memberId") memberId: String,
        @Query("projection") projection: String? = null,
        @Query("unread") unread: Boolean = true
    ): Response<ChannelMember>

    /**
     * This is a GET of the member with mark_unread defaulting to 1; the response is the member
     * itself.
     */
    @GET("/api/channelmembers/{memberId}")
    suspend fun markAllMessagesAsRead(
        @Path("memberId") memberId: String,
        @Query("mark_unread") unread: Int = 1
    ): Response<ChannelMember>

    /**
     * Same PATCH as updateChannelMemberSettings; the fields that change depend only on the Boolean
     * keys the caller puts in the map.
     */
    @PATCH("/api/channelmembers/{memberId}")
    suspend fun updateChannelMemberFlags(
        @Path("memberId") memberId: String,
        @Body body: Map<String, Boolean>
    ): Response<ChannelMember>

    /**
     * Identical request to updateChannelMemberFlags; only the Kotlin name differs.
     */
    @PATCH("/api/channelmembers/{memberId}")
    suspend fun updateChannelMemberSettings(
        @Path("memberId") memberId: String,
        @Body body: Map<String, Boolean>
    ): Response<ChannelMember>

    /**
     * Update a member details of a channel.
     */
    @PATCH("/api/channelmembers/{memberId}")
    suspend fun updateChannelMember(
        @Path("memberId") memberId: String,
        @Body body: Map<String, String>
    ): Response<ChannelMember>

    /**
     * Same member PATCH endpoint, but the body map's values are Long.
     */
    @PATCH("/api/channelmembers/{memberId}")
    suspend fun updateChannelMemberUnread(
        @Path("memberId") memberId: String,
        @Body body: Map<String, Long>
    ): Response<ChannelMember>

    /**
     * Response<Void> has no parsed body, so success can only be read from the status.
     */
    @DELETE("/api/channelmembers/{memberId}")
    suspend fun deleteChannelMember(
        @Path("memberId") memberId: String
    ): Response<Void>

    /**
     * Sends the same DELETE as deleteChannelMember.
     */
    @DELETE("/api/channelmembers/{memberId}")
    suspend fun removeChannelMember(
        @Path("memberId") memberId: String
    ): Response<Void>

    // Channel APIs

    /**
     * Get a list of channels.
     */
    @GET("/api/channel")
    suspend fun getChannels(
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 20,
        @Query("member_count") memberCount: Boolean = true,
        @Query("projection") projection: String? = null,
        @Query("search") search: String? = null
    ): Response<List<Channel>>

    /**
     * Get a channel details.
     */
    @GET("/api/channel/{channelKey}")
    suspend fun getChannel(
        @Path("channelKey") channelKey: String
    ): Response<Channel>

    /**
     * Create a new channel.
     */
    @POST("/api/channel")
    suspend fun createChannel(
        @Body body: Map<String, String>
    ): Response<Channel>

    /**
     * Create a new channel.
     *
     * @param body Map of the request parameters for creating a channel.
     * @return The new channel object.
     */
    @JvmSuppressWildcards
    @POST("/api/channel")
    suspend fun createChannelWithOptions(
        @Body body: Map<String, Any?>
    ): Response<Channel>

    /**
     * Updates accept only String values, unlike createChannelWithOptions, whose map allows any
     * value including null.
     */
    @PATCH("/api/channel/{channelKey}")
    suspend fun updateChannel(
        @Path("channelKey") channelKey: String,
        @Body body: Map<String, String>
    ): Response<Channel>

    /**
     * Callers must check the status, since Response<Void> carries no body.
     */
    @DELETE("/api/channel/{channelKey}")
    suspend fun deleteChannel(
        @Path("channelKey") channelKey: String
    ): Response<Void>

    @JvmSuppressWildcards
    @POST("/api/channel/{channel_key}/feed/{feed_key}/invite")
    suspend fun inviteToChannelFeed(
        @Path("channel_key") channelKey: String,
        @Path("feed_key") feedKey: String,
        @Body body: Map<String, Any>
    )
}
