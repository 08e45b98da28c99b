/*
 * Loads channel members page by page from ChannelApi for one channel and an optional query, using
 * a cursor string as the page key.
 */
package co.renmetor.core.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.renmetor.core.data.network.api.ChannelApi
import co.renmetor.core.data.network.model.ChannelMember
import retrofit2.HttpException

class MemberRemotePagingSource(
    private val channelApi: ChannelApi,
    private val channelKey: String,
    private val query: String?,
) : PagingSource<String, ChannelMember>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ChannelMember> {
        return try {
            // The key is null on the first load, so that request carries no cursor.
            val after = params.key
            val response = channelApi.getMembers(channelKey, after, query = query)
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            // Pages only move forward: prevKey is always null.
            LoadResult.Page(
                data = response.body() ?: emptyList(),
                prevKey = null,
                nextKey = response.headers()["cursor"],
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<String, ChannelMember>): String? {
        // With a null refresh key, a refresh restarts from the first page.
        return null
    }
}
