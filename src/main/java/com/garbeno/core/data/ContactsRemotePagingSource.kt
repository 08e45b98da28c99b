/*
 * Loads pages of contacts from a cursor-paged remote API for the Paging library. It runs a
 * user-contact search when a query is set, and otherwise loads the target's contact list. Paging
 * runs forward only, and each page's next cursor is read from the response's "cursor" header.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.UserApi
import com.garbeno.core.data.network.model.Contact
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.concurrent.CancellationException

internal class ContactsRemotePagingSource(
    private val channelKey: String? = null,
    private val contactApi: ContactApi,
    private val projection: Set<String>,
    private val query: String? = null,
    private val targetKey: String? = null,
    private val userApi: UserApi,
) : PagingSource<String, Contact>() {

    /**
     * Returning null makes every refresh restart from the first page, with a null cursor.
     */
    override fun getRefreshKey(state: PagingState<String, Contact>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Contact> {
        val cursor = params.key

        try {
            // A non-blank query wins over targetKey. With neither set, no request is made and an
            // empty page with a null next key ends paging.
            val response = when {
                !query.isNullOrBlank() -> userApi.queryUserContacts(
                    channelKey = channelKey,
                    cursor = cursor,
                    projection = projection.joinToString(","),
                    query = query,
                )

                targetKey != null -> contactApi.getContacts(
                    channelKey = channelKey,
                    cursor = cursor,
                    projection = projection.joinToString(","),
                    targetKey = targetKey,
                )

                else -> null
            }

            val contacts = response?.body() ?: emptyList()
            // A missing "cursor" header gives a null nextKey, which tells Paging there are no more
            // pages.
            return LoadResult.Page(contacts, prevKey = null, nextKey = response?.headers()?.get("cursor"))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // error.
            throw e
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
