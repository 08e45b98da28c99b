package com.garbeno.paging

/**
 * A list row of paged data: an item, or a loading or error row for a load (see addLoadStateItems).
 * key identifies the loading and error rows in a list.
 */
sealed interface LoadStateAwareItem<out T> {
    data class Item<out T>(val item: T) : LoadStateAwareItem<T>

    data class Loading(val key: String) : LoadStateAwareItem<Nothing>

    data class Error(val key: String, val error: Throwable, val loadType: LoadType) : LoadStateAwareItem<Nothing>
}
