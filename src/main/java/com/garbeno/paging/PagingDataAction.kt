/*
 * The requests PagingData sends on its actions flow; only Retry carries data, the load type to
 * retry.
 */
package com.garbeno.paging

sealed interface PagingDataAction {
    object Append : PagingDataAction

    object Prepend : PagingDataAction

    object Reload : PagingDataAction

    object ClearItems : PagingDataAction

    data class Retry(val loadType: LoadType) : PagingDataAction
}
