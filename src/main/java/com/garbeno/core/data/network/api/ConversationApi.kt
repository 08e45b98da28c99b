/*
 * Declares the Retrofit endpoints for a conversation: sending text, rich media previews, marking
 * everything read, restriction checks, faxes, typing notices and file uploads. Most methods are
 * suspend functions that return either the parsed body or a Retrofit Response. uploadFile instead
 * returns a Call, which the caller must execute or enqueue. Fax and file upload are multipart
 * requests that carry a 60-second timeout override header.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.FeedItem
import com.garbeno.core.data.network.model.MessageRestriction
import com.garbeno.core.data.network.model.PreviewInfoResponse
import com.garbeno.core.data.network.model.TypingResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationApi {
    /**
     * The timestamp goes in a request header, not the query. The Response wrapper lets callers
     * check the status before reading the FeedItem, which may be null.
     */
    @POST("/api/textmessage")
    suspend fun sendTextMessage(
        @Query("contact_key") contactKey: CharSequence,
        @Query("target_key") targetKey: CharSequence,
        @Header("request-timestamp") timestamp: Long,
        @Body message: RequestBody
    ): Response<FeedItem?>

    @POST("/api/textmessage/rich_media/preview")
    suspend fun uploadRichMediaPreview(@Body body: RequestBody): PreviewInfoResponse

    @POST("/api/markallasread")
    suspend fun markAllAsRead(@Query("target_key") targetKey: String)

    @GET("/api/contact/{target_key}/restriction-check")
    suspend fun checkRestrictions(@Path("target_key") targetKey: String, @Query("keys") keys: String): List<MessageRestriction>

    @Headers("dp-override-timeout: 60")
    @POST("api/fax")
    @Multipart
    suspend fun createFax(
        @Query("contact_key") contactKey: String,
        @Query("target_key") targetKey: String,
        @Query("to_phone") toPhone: String,
        @Part file: MultipartBody.Part
    ): Response<FeedItem>

    @POST("/api/feed/typing")
    suspend fun sendTyping(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): TypingResponse

    /**
     * This method is not suspend: it returns a Call, so the caller decides when to run it and can
     * cancel it. targetKey is sent in the header named Retrofit-monitor-progress, and progressId
     * is sent in its own header.
     */
    @Headers("dp-override-timeout: 60")
    @POST("/api/upload_file")
    @Multipart
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Header(value = "Contact-key-header") contactKey: String,
        @Header(value = "Retrofit-monitor-progress") targetKey: String,
        @Header(value = "Message-progress-id-header") progressId: Long
    ): Call<Map<Any, Any>>
}
