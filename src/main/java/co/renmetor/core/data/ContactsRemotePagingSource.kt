/*
 * Pages contacts from the network for the Paging library, choosing the endpoint on each load.
 * Without a search query it fetches recent contacts for targetKey; with one it searches the user's
 * contacts. Both calls take the same channel, cursor and projection arguments. The response's
 * "cursor" header becomes the next key, so paging runs forward only.
 */
package co.renmetor.core.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import co.renmetor.core.data.network.api.ContactApi
import co.renmetor.core.data.network.api.UserApi
import co.renmetor.core.data.network.model.Contact

class ContactsRemotePagingSource(
    private val channelKey: String? = null,
    private val contactApi: ContactApi,
    private val projection: String,
    private val query: String? = null,
    private val targetKey: String? = null,
    private val userApi: UserApi,
) : PagingSource<String, Contact>() {

    override suspend fun load(
        params: LoadParams<String>,
    ): LoadResult<String, Contact> =
        try {
            (when {
                // If targetKey is also null, no request is made. The null result then yields an
                // empty page with a null next key, which ends paging.
                query.isNullOrBlank() -> targetKey?.let { targetKey ->
                    contactApi.getRecentContacts(
                        channelKey = channelKey,
                        cursor = params.key,
                        projection = projection,
                        targetKey = targetKey,
                    )
                }

                else -> userApi.queryUserContacts (
                    channelKey = channelKey,
                    cursor = params.key,
                    projection = projection,
                    query = query,
                )
            }).run {
                LoadResult.Page(
                    data = this?.body() ?: emptyList(),
                    prevKey = null,
                    nextKey = this?.headers()?.get("cursor"),
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<String, Contact>): String? =
        null
}
