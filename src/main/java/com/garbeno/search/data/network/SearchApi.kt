/*
 * Declares Retrofit suspend endpoints for searching transcriptions, the feed and AI moments; each
 * sends the search text as a query parameter, and Retrofit leaves out any nullable parameter
 * passed as null.
 */
package com.garbeno.search.data.network

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    @GET("/api/callai/event?filter=nlp_transcription")
    suspend fun searchTranscriptions(
        @Query("search") query: String,
        @Query("all_targets") allTargets: Boolean?,
        @Query("filter_from_keys") filterFromKeys: String?,
        @Query("filter_with_keys") filterWithKeys: String?,
    ): List<SearchFeedItem>

    @GET("/api/feed")
    suspend fun searchFeed(
        @Query("search") query: String,
        @Query("all_targets") allTargets: Boolean?,
        @Query("filter_from_keys") filterFromKeys: String?,
        @Query("filter_with_keys") filterWithKeys: String?,
        @Query("only_my_channel") onlyMyChannel: Boolean?,
        @Query("sender") sender: Boolean?,
        @Query("channel_search") channelSearch: Boolean?,
    ): List<SearchFeedItem>

    /**
     * The Kotlin defaults search all targets with is_uc_call false, so a caller passing only the
     * query still sends both flags.
     */
    @GET("/api/callai/event?filter=nlp_moment")
    suspend fun searchMoments(
        @Query("search") query: String,
        @Query("all_targets") allTargets: Boolean = true,
        @Query("is_uc_call") isDm: Boolean = false,
    ): List<SearchAiRecapMomentFeedItem>
}
