/*
 * Retrofit suspend endpoints for thread membership: creating with PUT, updating, marking read and
 * deleting one member by key, and reading the caller's own threads under the "me" path.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.ThreadMember
import com.garbeno.core.data.network.model.ThreadMemberWithUnreadDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ThreadMemberApi {

    // Thread Member operations
    @PUT("/api/thread")
    suspend fun createThread(@Body request: Map<String, String>): Response<ThreadMember>

    /**
     * Same POST route as updateThread, but the default body flags the member's messages as read,
     * so callers pass only the id.
     */
    @POST("api/thread/{memberId}")
    suspend fun markMessagesAsRead(@Path("memberId") memberId: String, @Body request: Map<String, Int> = mapOf("mark_as_read" to 1)): Response<ThreadMember>

    @POST("/api/thread/{memberId}")
    suspend fun updateThread(@Path("memberId") memberId: String, @Body request: Map<String, String>): Response<ThreadMember>

    /**
     * Returns the body directly, so a non-2xx status is thrown as an HttpException instead of
     * arriving in a Response.
     */
    @GET("api/thread")
    suspend fun getThread(@Query("parent_feed_key") threadId: String): ThreadMember

    @POST("/api/thread/me")
    suspend fun markAllAsRead(@Body request: Map<String, Int> = mapOf("mark_all_read" to 1)): Response<Void>

    @DELETE("/api/thread/{memberShortKey}")
    suspend fun deleteThread(@Path("memberShortKey") memberShortKey: String): Response<Void>

    /**
     * Sends unread_count=1 by default, and each entry carries per-thread unread details.
     */
    @GET("/api/thread/me")
    suspend fun getThreadsUnreadCount(@Query("unread_count") unreadCount: Int = 1): List<ThreadMemberWithUnreadDetails>

    @GET("api/thread/me")
    suspend fun getUserThreads(@Query("cursor") cursor: String? = null, @Query("extended") extended: Int = 1): Response<List<ThreadMember>>
}
