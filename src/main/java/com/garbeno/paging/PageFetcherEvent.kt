/*
 * Events the page fetcher emits to its collector, one kind per sealed member. Only the data-source
 * loaded event carries items; the rest use Nothing so they fit a collector of any PageFetcherEvent
 * value type.
 */
package com.garbeno.paging

internal sealed interface PageFetcherEvent<out Value> {
    data class LoadingEvent(val loadType: LoadType) : PageFetcherEvent<Nothing>
    data class DataSourceItemsLoadedEvent<out Value>(
        val loadType: LoadType,
        val items: List<Value>
    ) : PageFetcherEvent<Value>
    data class RemoteMediatorItemsLoadedEvent(val loadType: LoadType) : PageFetcherEvent<Nothing>
    data class ErrorEvent(
        val loadType: LoadType,
        val throwable: Throwable
    ) : PageFetcherEvent<Nothing>
    object ClearItemsEvent : PageFetcherEvent<Nothing>
    data class NotLoadingEvent(
        val loadType: LoadType
    ) : PageFetcherEvent<Nothing>
}
