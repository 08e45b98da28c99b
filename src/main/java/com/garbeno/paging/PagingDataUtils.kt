/*
 * Builds new PagingData snapshots by reshaping the item list while passing the load states,
 * actions and prefetch distance through unchanged. filter and map work item by item, and
 * mapNotNullPagingData does the same for each snapshot a flow emits. insertSeparators places
 * generated values between neighbouring items. addLoadStateItems wraps the items and adds loading
 * and error rows derived from the effective load states.
 */
package com.garbeno.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun <T : Any> PagingData<T>.filter(predicate: (T) -> Boolean): PagingData<T> {
    val newList = items.filter(predicate)
    return PagingData(newList, loadStates, actions, prefetchDistance)
}

suspend fun <T : R, R : Any> PagingData<T>.insertSeparators(
    terminalSeparatorType: TerminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
    generator: suspend (T?, T?) -> R?
): PagingData<R> {
    // With FULLY_COMPLETE, separators wait until mediator, append and prepend all report end of
    // pagination; until then the items come back as they are.
    val effectiveStates = loadStates.effectiveStates
    if (terminalSeparatorType == TerminalSeparatorType.FULLY_COMPLETE && (
        !effectiveStates.mediator.endOfPaginationReached
            || !effectiveStates.append.endOfPaginationReached
            || !effectiveStates.prepend.endOfPaginationReached
        )
    ) {
        return PagingData(items, loadStates, actions, prefetchDistance)
    }

    // For items a, b the result is generator(null, a), a, generator(a, b), b, generator(b, null),
    // with null results left out, and an empty list stays empty.
    val separatedItems = buildList<R> {
        var previous: T? = null
        for (item in items) {
            if (previous != null) add(previous)
            generator(previous, item)?.let { add(it) }
            previous = item
        }
        if (previous != null) add(previous)
        // Trailing separator after the last item
        if (items.isNotEmpty()) generator(previous, null)?.let { add(it) }
    }

    return PagingData(separatedItems, loadStates, actions, prefetchDistance)
}

fun <T : Any, R : Any> PagingData<T>.map(transform: (T) -> R): PagingData<R> {
    val newList = items.map(transform)
    return PagingData(newList, loadStates, actions, prefetchDistance)
}

fun <T : Any, R : Any> Flow<PagingData<T>>.mapNotNullPagingData(
    transform: suspend (T) -> R?
): Flow<PagingData<R>> {
    // Emits one mapped snapshot per upstream snapshot and drops items whose transform returns
    // null.
    return this.transform { pagingData ->
        val newList = pagingData.items.mapNotNull { transform.invoke(it) }
        emit(
            PagingData(
                items = newList,
                actions = pagingData.actions,
                prefetchDistance = pagingData.prefetchDistance,
                loadStates = pagingData.loadStates,
            )
        )
    }
}

/**
 * Rows come out in this order: a prepend error row, the wrapped items, an appending row, then an
 * append error row.
 */
fun <T : Any> PagingData<T>.addLoadStateItems(): PagingData<LoadStateAwareItem<T>> {
    val newList = mutableListOf<LoadStateAwareItem<T>>()
    val prepend = loadStates.effectiveStates.prepend
    if (prepend is LoadState.Error) {
        newList.add(LoadStateAwareItem.Error("prependError", prepend.error, LoadType.PREPEND))
    }

    val isPrepending = prepend is LoadState.Loading

    newList.addAll(items.map { LoadStateAwareItem.Item(it) })

    val append = loadStates.effectiveStates.append
    // An appending row also shows when append is idle but not at the end. For example, three items
    // with NotLoading(endOfPaginationReached = false) get a Loading row after them.
    val isAppending = append is LoadState.Loading ||
        (items.isNotEmpty() && append is LoadState.NotLoading && !append.endOfPaginationReached)
    if (isAppending) newList.add(LoadStateAwareItem.Loading("isAppending"))

    val appendError = loadStates.effectiveStates.append as? LoadState.Error
    appendError?.let { newList.add(LoadStateAwareItem.Error("appendError", it.error, LoadType.APPEND)) }

    return PagingData(newList, loadStates, actions, prefetchDistance)
}
