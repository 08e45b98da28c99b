/*
 * Loads channel pages forward from the channel API, sending the search query and the previous
 * answer's cursor header as the key; failures become error results.
 */
package com.garbeno.core.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garbeno.core.data.network.api.ChannelApi
import com.garbeno.core.data.network.model.Channel
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Pages through the channels that match [query], following the server's cursor as MemberRemotePagingSource
 * does for members.
 */
class ChannelsRemotePagingSource(
    private val channelApi: ChannelApi,
    private val query: String?
) : PagingSource<String, Channel>() {

    /**
     * Null, so every refresh restarts from the first page with no cursor.
     */
    override fun getRefreshKey(state: PagingState<String, Channel>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Channel> {
        return try {
            val response = channelApi.getChannels(cursor = params.key, limit = params.loadSize, search = query)
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))

            // No previous pages; a missing cursor header ends paging, and a missing body gives an
            // empty page.
            LoadResult.Page(
                data = response.body() ?: emptyList(),
                prevKey = null,
                nextKey = response.headers()["cursor"]
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation isn't turned into an error result.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
