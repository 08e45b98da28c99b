/*
 * Retrofit endpoint for a paged, optionally filtered quick-reply list, returning the raw Response.
 */
package co.renmetor.conversation.data.network.api

import co.renmetor.conversation.data.network.model.QuickReplies
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface QuickReplyApi {

    /**
     * Retrofit omits the search parameter when null, while cursor is always sent.
     */
    @GET("api/quickreplies")
    suspend fun fetchQuickReplies(
        @Query("target_key") targetKey: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
        @Query("search") search: String?
    ): Response<QuickReplies>
}
