/*
 * Turns a paging source, optionally backed by a remote mediator, into a stream of PagingData
 * snapshots, each pairing the loaded items with refresh, prepend and append load states.
 * Collecting `flow` starts two coroutines. One maps user actions to PageFetcher calls. The other
 * folds the fetcher's events into a new snapshot, stores it in `pagingData` and sends it
 * downstream. The error, loaded and loading builders all derive unchanged items and states from
 * that stored snapshot, so the result depends on event order. A single `eventJob` tracks the
 * current fetch, and append or prepend requests are dropped while it is active.
 */
package com.garbeno.paging

import com.garbeno.paging.PageFetcherEvent.ClearItemsEvent
import com.garbeno.paging.PageFetcherEvent.DataSourceItemsLoadedEvent
import com.garbeno.paging.PageFetcherEvent.ErrorEvent
import com.garbeno.paging.PageFetcherEvent.LoadingEvent
import com.garbeno.paging.PageFetcherEvent.NotLoadingEvent
import com.garbeno.paging.PageFetcherEvent.RemoteMediatorItemsLoadedEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow

class Pager<Key: Any, Value: Any>(
    private val config: PagingConfig,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
    private val remoteMediator: RemoteMediator<Key, Value>?,
    dispatcher: CoroutineDispatcher,
) {

    /**
     * The source is created once, at construction, so every collection of `flow` shares this
     * source, the fetcher built from it and the cached snapshot.
     */
    private val pagingSource = pagingSourceFactory()

    init {
        if (remoteMediator != null) {
            // Evaluated only; the result is not used.
            val isFlowBased = pagingSource is FlowBasedPagingSource
        }
    }

    /**
     * With the default null remoteMediator, every snapshot the resulting Pager builds has its load
     * states created with remoteMediator = false.
     */
    interface Factory<Key: Any, Value: Any> {
        fun create(
            config: PagingConfig,
            pagingSourceFactory: () -> PagingSource<Key, Value>,
            remoteMediator: RemoteMediator<Key, Value>? = null,
        ): Pager<Key, Value>
    }

    /**
     * Jobs launched here are not children of the channelFlow's coroutine, unlike the initial
     * refresh launched inside it. Ending collection therefore does not cancel an append or prepend
     * started from this scope.
     */
    private val scope = CoroutineScope(dispatcher)
    /**
     * Holds the most recently launched fetch. Reload and ClearItems cancel it, and
     * handleAppendEvent and handlePrependEvent do nothing while it is still active.
     */
    private var eventJob: Job? = null
    /**
     * Last snapshot sent downstream, or null before the first one. Builders read prior items and
     * load states from it, so it is assigned before every send.
     */
    private var pagingData: PagingData<Value>? = null

    /**
     * Without replay, a new collector of `actions` receives only actions sent after it starts
     * collecting.
     */
    private val actions = MutableSharedFlow<PagingDataAction>(extraBufferCapacity = 1)

    /**
     * With replay of 1, the event collector, which starts inside `flow`, still sees the latest
     * event emitted before it subscribed. Only that single most recent event is kept for it.
     */
    private val events = MutableSharedFlow<PageFetcherEvent<Value>>(replay = 1)
    /**
     * The fetcher shares `events` and reports its results there. This class also reads its
     * prependEndReached and appendEndReached flags when building load states.
     */
    private val pageFetcher = PageFetcher(events, config, pagingSource, remoteMediator)

    /**
     * Each collection runs its collectors concurrently with an initial REFRESH. Because awaitClose
     * has no close call here, the flow stays open until the collector cancels it.
     */
    val flow: Flow<PagingData<Value>> =
        channelFlow {
            // Actions are handled one at a time. Append and Prepend only launch a job and return,
            // so they do not hold up later actions.
            launch {
                actions.collect { action ->
                    when (action) {
                        is PagingDataAction.Append -> {
                            handleAppendEvent()
                        }
                        is PagingDataAction.Prepend -> {
                            handlePrependEvent()
                        }
                        is PagingDataAction.Retry -> {
                            pageFetcher.retryFailed(action.loadType)
                        }
                        is PagingDataAction.Reload -> {
                            // Cancels the tracked fetch before refreshing. The new refresh runs
                            // inside this collector and is not stored in eventJob, and any further
                            // actions wait until fetch returns.
                            eventJob?.cancel()
                            pageFetcher.fetch(LoadType.REFRESH)
                        }
                        is PagingDataAction.ClearItems -> {
                            eventJob?.cancel()
                            pageFetcher.clearItems()
                        }
                    }
                }
            }
            launch {
                events.collect { event ->
                    if (event is DataSourceItemsLoadedEvent) {
                        val existingItems = pagingData?.items ?: listOf()
                        val items = event.items

                        // Example: with 20 existing items and an event of 10, APPEND yields the 20
                        // followed by the 10, PREPEND puts the 10 first, and REFRESH discards the
                        // 20 and keeps only the 10.
                        val combinedItems =
                            when (event.loadType) {
                                LoadType.REFRESH -> {
                                    items
                                }
                                LoadType.APPEND -> {
                                    existingItems + items
                                }
                                LoadType.PREPEND -> {
                                    items + existingItems
                                }
                            }
                        buildLoadedItems(combinedItems, this@channelFlow, event.loadType)
                    } else if (event is RemoteMediatorItemsLoadedEvent) {
                        // Only the event's load type is used; the current items are re-sent with
                        // loaded states for that type. For a flow-based source, new rows reach the
                        // stream through the dataProvider collector below.
                        val existingItems = pagingData?.items ?: listOf()
                        buildLoadedItems(existingItems, this@channelFlow, event.loadType)
                    } else if (event is ErrorEvent) {
                        buildErrorStates(this@channelFlow, event.loadType, event.throwable)
                    } else if (event is LoadingEvent) {
                        emitLoadingStates(this@channelFlow, event.loadType)
                    } else if (event is NotLoadingEvent) {
                        emitNotLoadingStates(this@channelFlow, event.loadType)
                    } else if (event is ClearItemsEvent) {
                        // A clear replaces the cached snapshot with an empty list and every state
                        // set to NotLoading(true), so later builders start from no items.
                        val pagingData =
                            PagingData(
                                listOf<Value>(),
                                loadStates =
                                    CombinedLoadStates.create(
                                        LoadStates(
                                            refresh = LoadState.NotLoading(true),
                                            prepend = LoadState.NotLoading(true),
                                            append = LoadState.NotLoading(true),
                                        ),
                                        remoteMediator = remoteMediator != null,
                                    ),
                                actions,
                                config.prefetchDistance,
                            )
                        this@Pager.pagingData = pagingData
                        send(pagingData)
                    }
                }
            }

            // A flow-based source combined with a mediator gets a third collector. It turns each
            // list from dataProvider directly into a snapshot instead of going through PageFetcher
            // events.
            if (pagingSource is FlowBasedPagingSource && remoteMediator != null) {
                launch {
                    // Each emitted list replaces the items entirely, and the three source states
                    // are all NotLoading(true). The mediator states are copied from the last
                    // snapshot, so mediator progress reported through events survives.
                    pagingSource.dataProvider.collect { data ->
                        val loadState =
                            LoadStates(
                                refresh = LoadState.NotLoading(true),
                                prepend = LoadState.NotLoading(true),
                                append = LoadState.NotLoading(true),
                            )
                        // This reads the field, i.e. the last value sent downstream; the local
                        // `pagingData` declared below only shadows it from then on.
                        val mediatorLoadStates = pagingData?.loadStates?.mediator
                        val pagingData =
                            PagingData(
                                data,
                                CombinedLoadStates(loadState, mediatorLoadStates),
                                actions,
                                config.prefetchDistance,
                            )
                        // Cached before sending so that the event builders, which read this field,
                        // see these items next.
                        this@Pager.pagingData = pagingData
                        channel.send(pagingData)
                    }
                }

                // Both branches start the same initial REFRESH and track its job, so append and
                // prepend requests are ignored until it completes.
                eventJob = launch {
                    pageFetcher.fetch(LoadType.REFRESH)
                }
            } else {
                eventJob = launch {
                    pageFetcher.fetch(LoadType.REFRESH)
                }
            }

            awaitClose()
        }

    /**
     * Sets the failed load type to Error and keeps the other two from the last snapshot's
     * effectiveStates. With no snapshot yet, all three become Error. Example: an APPEND failure
     * after a refresh keeps refresh and prepend unchanged, sets append to Error(throwable) and
     * keeps the current items.
     */
    private suspend fun buildErrorStates(
        producer: ProducerScope<PagingData<Value>>,
        loadType: LoadType,
        throwable: Throwable,
    ) {
        val loadStates = pagingData?.loadStates
        val items = pagingData?.items ?: listOf()
        val refreshState =
            if (loadType != LoadType.REFRESH && loadStates != null) {
                loadStates.effectiveStates.refresh
            } else {
                LoadState.Error(throwable)
            }
        val prependState =
            if (loadType != LoadType.PREPEND && loadStates != null) {
                loadStates.effectiveStates.prepend
            } else {
                LoadState.Error(throwable)
            }
        val appendState =
            if (loadType != LoadType.APPEND && loadStates != null) {
                loadStates.effectiveStates.append
            } else {
                LoadState.Error(throwable)
            }
        val combinedLoadStates =
            CombinedLoadStates.create(
                LoadStates(
                    refresh = refreshState,
                    prepend = prependState,
                    append = appendState,
                ),
                remoteMediator = remoteMediator != null,
            )
        val pagingData = PagingData(items, combinedLoadStates, actions, config.prefetchDistance)
        this.pagingData = pagingData
        producer.send(pagingData)
    }

    /**
     * Refresh is always NotLoading(true) after a load. Prepend or append is recomputed from the
     * fetcher's end-reached flag when it was the direction loaded, on REFRESH, or when no snapshot
     * exists; otherwise it is copied. Example: after an APPEND, an earlier prepend Error stays,
     * while append becomes NotLoading(appendEndReached).
     */
    private suspend fun buildLoadedItems(
        items: List<Value>,
        producer: ProducerScope<PagingData<Value>>,
        loadType: LoadType,
    ) {
        val loadStates = pagingData?.loadStates
        val refreshState = LoadState.NotLoading(true)
        val prependState =
            if (loadType == LoadType.REFRESH || loadType == LoadType.PREPEND || loadStates == null) {
                LoadState.NotLoading(pageFetcher.prependEndReached)
            } else {
                loadStates.effectiveStates.prepend
            }
        val appendState =
            if (loadType == LoadType.REFRESH || loadType == LoadType.APPEND || loadStates == null) {
                LoadState.NotLoading(pageFetcher.appendEndReached)
            } else {
                loadStates.effectiveStates.append
            }
        val combinedLoadStates =
            CombinedLoadStates.create(
                LoadStates(
                    refresh = refreshState,
                    prepend = prependState,
                    append = appendState,
                ),
                remoteMediator = remoteMediator != null,
            )
        val pagingData = PagingData(items, combinedLoadStates, actions, config.prefetchDistance)
        this.pagingData = pagingData
        producer.send(pagingData)
    }

    private suspend fun emitLoadingStates(
        producer: ProducerScope<PagingData<Value>>,
        loadType: LoadType,
    ) {
        emitLoadStates(producer, loadType, true)
    }

    private suspend fun emitNotLoadingStates(
        producer: ProducerScope<PagingData<Value>>,
        loadType: LoadType,
    ) {
        emitLoadStates(producer, loadType, false)
    }

    /**
     * Only the state for loadType changes, to Loading or to NotLoading with the matching
     * end-reached flag. Items and the other two states come from the last snapshot, falling back
     * to NotLoading(true) for refresh and to the flags for prepend and append.
     */
    private suspend fun emitLoadStates(
        producer: ProducerScope<PagingData<Value>>,
        loadType: LoadType,
        isLoading: Boolean,
    ) {
        val loadStates = pagingData?.loadStates
        val items = pagingData?.items ?: listOf()
        val combinedLoadStates =
            when (loadType) {
                LoadType.APPEND -> {
                    val refreshState =
                        loadStates?.effectiveStates?.refresh ?: LoadState.NotLoading(true)
                    val prependState =
                        loadStates?.effectiveStates?.prepend ?: LoadState.NotLoading(pageFetcher.prependEndReached)
                    val appendState = if (isLoading) LoadState.Loading else LoadState.NotLoading(pageFetcher.appendEndReached)
                    CombinedLoadStates.create(
                        LoadStates(
                            refresh = refreshState,
                            prepend = prependState,
                            append = appendState,
                        ),
                        remoteMediator = remoteMediator != null,
                    )
                }
                LoadType.PREPEND -> {
                    val refreshState =
                        loadStates?.effectiveStates?.refresh ?: LoadState.NotLoading(true)
                    val appendState =
                        loadStates?.effectiveStates?.append ?: LoadState.NotLoading(pageFetcher.appendEndReached)
                    val prependState = if (isLoading) LoadState.Loading else LoadState.NotLoading(pageFetcher.prependEndReached)
                    CombinedLoadStates.create(
                        LoadStates(
                            refresh = refreshState,
                            prepend = prependState,
                            append = appendState,
                        ),
                        remoteMediator = remoteMediator != null,
                    )
                }
                // REFRESH ignores the previous snapshot's states and resets prepend and append
                // from the fetcher's flags, whether loading starts or ends.
                LoadType.REFRESH -> {
                    val refreshState = if (isLoading) LoadState.Loading else LoadState.NotLoading(true)
                    val prependState = LoadState.NotLoading(pageFetcher.prependEndReached)
                    val appendState = LoadState.NotLoading(pageFetcher.appendEndReached)
                    CombinedLoadStates.create(
                        LoadStates(
                            refresh = refreshState,
                            prepend = prependState,
                            append = appendState,
                        ),
                        remoteMediator = remoteMediator != null,
                    )
                }
            }

        val pagingData =
            PagingData(items, combinedLoadStates, actions, config.prefetchDistance)
        this.pagingData = pagingData
        producer.send(pagingData)
    }

    /**
     * Returns without effect while the tracked fetch runs or when the fetcher reports that no
     * append is possible. Otherwise it launches the append in `scope` and tracks it, so at most
     * one tracked append or prepend runs at a time.
     */
    private fun handleAppendEvent() {
        if (eventJob?.isActive == true) {
            return
        } else if (!pageFetcher.canLoad(LoadType.APPEND)) {
            return
        } else {
            eventJob =
                scope.launch {
                    pageFetcher.fetch(LoadType.APPEND)
                }
        }
    }

    /**
     * Mirrors handleAppendEvent for PREPEND. Both share eventJob, so a running append also blocks
     * a prepend, and the reverse.
     */
    private fun handlePrependEvent() {
        if (eventJob?.isActive == true) {
            return
        } else if (!pageFetcher.canLoad(LoadType.PREPEND)) {
            return
        } else {
            eventJob =
                scope.launch {
                    pageFetcher.fetch(LoadType.PREPEND)
                }
        }
    }
}
