/*
 * Drives page loads through the remote mediator when one is given, and otherwise through the
 * paging source, reporting each step as an event on the shared collector. fetch emits a loading
 * event, builds the load call and hands it to one of two executors. On success an executor removes
 * the pending entry for that load type; on failure it stores the call there, so retryFailed can
 * rerun that same call. canLoad reads the same map and the end flags, so a load type with a failed
 * task stays blocked until a retry succeeds.
 */
package com.garbeno.paging

import com.garbeno.paging.LoadType.APPEND
import com.garbeno.paging.LoadType.PREPEND
import com.garbeno.paging.LoadType.REFRESH
import com.garbeno.paging.PageFetcherEvent.ClearItemsEvent
import com.garbeno.paging.PagingSource.LoadParams
import com.garbeno.paging.PagingSource.LoadResult
import com.garbeno.paging.RemoteMediator.MediatorResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal class for loading pages and keeping track of them.
 */
internal class PageFetcher<Key : Any, Value : Any>(
    private val events: FlowCollector<PageFetcherEvent<Value>>,
    private val config: PagingConfig,
    private val pagingSource: PagingSource<Key, Value>,
    private val remoteMediator: RemoteMediator<Key, Value>?
) {

    /**
     * Set from the last page's next key or the mediator's end flag; clearItems forces it true.
     */
    var appendEndReached: Boolean = false
        private set

    var prependEndReached: Boolean = false
        private set

    /**
     * Keys from the most recent successful page; when the matching key is null, fetch returns
     * without loading an append or prepend.
     */
    private var prevKey: Key? = null
    private var nextKey: Key? = null

    /**
     * Only failed loads are stored here, keyed by load type, so at most one failed task per type
     * is kept for retry.
     */
    private val pendingTasks = mutableMapOf<LoadType, PageLoadTask>()

    fun canLoad(loadType: LoadType): Boolean {
        return when (loadType) {
            REFRESH -> loadType !in pendingTasks
            APPEND -> !appendEndReached && loadType !in pendingTasks
            PREPEND -> !prependEndReached && loadType !in pendingTasks
        }
    }

    suspend fun clearItems() {
        if (remoteMediator != null) throw RuntimeException("Should not be used with remote mediator")
        // Marking both ends reached makes canLoad refuse further appends and prepends once the
        // items are cleared.
        appendEndReached = true
        prependEndReached = true
        events.emit(ClearItemsEvent)
    }

    suspend fun fetch(loadType: LoadType) {
        events.emit(PageFetcherEvent.LoadingEvent(loadType))
        if (remoteMediator != null) {
            executeRemoteMediatorLoadTaskAndProcessResult(
                task = { remoteMediator.load(loadType, PagingState(config)) },
                loadType
            )
        } else {
            val params: LoadParams<Key> = when (loadType) {
                // Refresh always starts from a null key, so it loads the source's initial page
                // regardless of the stored keys.
                REFRESH -> LoadParams.Refresh(
                    key = null,
                    loadSize = config.initialLoadSize
                )
                APPEND -> LoadParams.Append(
                    key = nextKey ?: return,
                    loadSize = config.initialLoadSize
                )
                PREPEND -> LoadParams.Prepend(
                    key = prevKey ?: return,
                    loadSize = config.initialLoadSize
                )
            }
            executeDataSourceLoadTaskAndProcessResult(
                task = { pagingSource.load(params) },
                loadType
            )
        }
    }

    suspend fun retryFailed(loadType: LoadType) {
        // Check if it has task
        val task = pendingTasks[loadType] ?: return
        events.emit(PageFetcherEvent.LoadingEvent(loadType))
        when (task) {
            is PageLoadTask.PagingSourceLoadTask<*, *> -> {
                // The stored task is star-projected, so it is cast back to this fetcher's result
                // type before it runs.
                val dataSourceTask = task.task as? (suspend () -> LoadResult<Key, Value>) ?: return
                executeDataSourceLoadTaskAndProcessResult(dataSourceTask, loadType)
            }
            is PageLoadTask.RemoteMediatorLoadTask -> {
                executeRemoteMediatorLoadTaskAndProcessResult(task.task, loadType)
            }
        }
    }

    private suspend fun executeRemoteMediatorLoadTaskAndProcessResult(
        task: suspend () -> MediatorResult,
        loadType: LoadType
    ) {
        when (val result = task.invoke()) {
            is MediatorResult.Success -> {
                // Only the requested direction's end flag changes here, and a refresh leaves both
                // flags untouched.
                if (loadType == APPEND) appendEndReached = result.endOfPaginationReached
                if (loadType == PREPEND) prependEndReached = result.endOfPaginationReached
                pendingTasks.remove(loadType)
                events.emit(PageFetcherEvent.RemoteMediatorItemsLoadedEvent(loadType))
            }
            is MediatorResult.Error -> {
                // Storing the same lambda lets retryFailed rerun the identical mediator load.
                pendingTasks[loadType] = PageLoadTask.RemoteMediatorLoadTask(task)
                events.emit(PageFetcherEvent.ErrorEvent(loadType, result.exception))
            }
        }
    }

    private suspend fun executeDataSourceLoadTaskAndProcessResult(
        task: suspend () -> LoadResult<Key, Value>,
        loadType: LoadType
    ) {
        when (val result = task.invoke()) {
            is LoadResult.Page -> {
                // Update reached endstate
                if (loadType == REFRESH || !appendEndReached) appendEndReached = result.nextKey == null
                if (loadType == REFRESH || !prependEndReached) prependEndReached = result.prevKey == null

                // Each page replaces both keys, whatever its direction, so later loads continue
                // from the latest page.
                nextKey = result.nextKey
                prevKey = result.prevKey

                pendingTasks.remove(loadType)
                events.emit(
                    PageFetcherEvent.DataSourceItemsLoadedEvent(
                        loadType,
                        result.data
                    )
                )
            }
            is LoadResult.Error -> {
                // The entry stays until a retry succeeds, and canLoad rejects this load type until
                // then.
                pendingTasks[loadType] = PageLoadTask.PagingSourceLoadTask(task)
                events.emit(PageFetcherEvent.ErrorEvent(loadType, result.throwable))
            }
        }
    }
}
