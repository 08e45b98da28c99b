/*
 * Pages a remote channel list for the Paging library, optionally filtered by a search query. Each
 * load asks the channel API for one page starting from the cursor in params.key. The response's
 * "cursor" header becomes the next key, so paging runs forward only and stops when that header is
 * absent.
 */
package co.renmetor.core.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import co.renmetor.core.data.network.api.ChannelApi
import com.garbeno.core.data.network.model.Channel
import retrofit2.HttpException

class ChannelsRemotePagingSource(
    private val channelApi: ChannelApi,
    private val query: String? = null,
) : PagingSource<String, Channel>() {

    override suspend fun load(
        params: LoadParams<String>,
    ): LoadResult<String, Channel> =
        try {
            channelApi.getChannels(
                cursor = params.key,
                projection = PROJECTION,
                query = query,
            ).let { response ->
                if (!response.isSuccessful) LoadResult.Error(HttpException(response))
                else LoadResult.Page(
                    data = response.body() ?: emptyList(),
                    prevKey = null,
                    nextKey = response.headers()["cursor"]
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    /**
     * Returning null makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Channel>): String? =
        null

    companion object {
        private const val PROJECTION = "description,display_name,key,member_count,privacy,short_key"
    }
}
