/*
 * Adapts a Retrofit call into paging loads: load passes the paging params to apiRequest, uses
 * extractItems to pull the items from a successful body, and takes the next key from the Cursor
 * response header. Only forward paging is produced, and any failure is returned as
 * LoadResult.Error rather than thrown.
 */
package com.garbeno.paging

import retrofit2.HttpException
import retrofit2.Response

class GenericNetworkPagingSource<Key : Any, Value : Any, NetworkModel : Any>(
    private val apiRequest: suspend (PagingSource.LoadParams<Key>) -> Response<NetworkModel>,
    private val extractItems: NetworkModel.() -> List<Value?>,
) : PagingSource<Key, Value>() {

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        return try {
            val response = apiRequest(params)

            if (response.isSuccessful) {
                // A null body throws here, and the catch below turns that into LoadResult.Error.
                val data = response.body()!!
                val items = data.extractItems().let { it as List<Value> }

                val cursor = response.headers()["Cursor"] as Key?
                LoadResult.Page(
                    data = items,
                    prevKey = null, // no previous page support
                    nextKey = cursor, // next cursor to fetch more pages
                )
            } else {
                LoadResult.Error(HttpException(response)) // Convert API errors to Paging errors
            }
        } catch (error: Exception) {
            LoadResult.Error(error) // Catches network failures, timeouts, etc.
        }
    }
}
