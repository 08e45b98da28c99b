/*
 * Defines how one page of values is loaded by key. load receives Refresh, Append or Prepend params
 * and answers with either a Page or an Error.
 */
package com.garbeno.paging

abstract class PagingSource<Key : Any, Value : Any> {
    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>()
        // Reports a failed load as a result value.
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    /**
     * Only Refresh accepts a null key; Append and Prepend require one.
     */
    sealed class LoadParams<Key : Any>(
        val key: Key?,
        val loadSize: Int
    ) {
        class Refresh<Key : Any>(key: Key?, loadSize: Int) : LoadParams<Key>(key, loadSize)
        class Append<Key : Any>(key: Key, loadSize: Int) : LoadParams<Key>(key, loadSize)
        class Prepend<Key : Any>(key: Key, loadSize: Int) : LoadParams<Key>(key, loadSize)
    }
}
