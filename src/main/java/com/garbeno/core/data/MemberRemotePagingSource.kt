/*
 * Loads a channel's members page by page for the Paging library, optionally filtered by a search
 * query, and moves only forward along a server cursor. Each load sends the current key as the
 * cursor and takes the next key from the "cursor" response header. A missing header ends
 * appending, and a failed status becomes an HttpException error page.
 */
package com.garbeno.core.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garbeno.core.data.network.api.ChannelApi
import com.garbeno.core.data.network.model.ChannelMember
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class MemberRemotePagingSource(
    private val channelApi: ChannelApi,
    private val channelKey: String,
    private val query: String?
) : PagingSource<String, ChannelMember>() {

    /**
     * Returning null makes a refresh restart from the first page, where the API gets a null
     * cursor.
     */
    override fun getRefreshKey(state: PagingState<String, ChannelMember>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChannelMember> {
        return try {
            val response = channelApi.getMembers(channelKey, params.key, search = query)
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))

            LoadResult.Page(
                data = response.body() ?: emptyList(),
                prevKey = null,
                nextKey = response.headers()["cursor"]
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
