/*
 * Holds one loaded snapshot of items with its load states and turns UI events into requests on the
 * actions flow. The UI reports its visible range through updateVisibleItemsBorder; after that,
 * each get checks the index and the range against prefetchDistance to emit Prepend or Append,
 * while refresh, retry and clearItems emit their actions directly. The status flags are derived
 * from items and loadStates on each read.
 */
package com.garbeno.paging

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Requests go out through actions with tryEmit, which never suspends. An emission that cannot
 * be delivered is dropped.
 */
class PagingData<T : Any>(
        val items: List<T>,
        val loadStates: CombinedLoadStates,
        val actions: MutableSharedFlow<PagingDataAction>,
        val prefetchDistance: Int,
) {
    /**
     * Last range reported by updateVisibleItemsBorder; while it is null, get emits nothing.
     */
    private var visibleItemsBorder: VisibleItemsBorder? = null

    fun clearItems() {
        actions.tryEmit(PagingDataAction.ClearItems)
    }

    /**
     * False when there is no mediator, because a null refresh state is not NotLoading.
     */
    val isIdle: Boolean
        get() =
                loadStates.mediator?.refresh is LoadState.NotLoading &&
                        loadStates.mediator?.refresh?.endOfPaginationReached == true

    operator fun get(index: Int): T? {
        val border = visibleItemsBorder

        if (border != null && border.isOrdered) {
            when {
                // Both the requested index and the visible start must fall within the first
                // prefetchDistance items, e.g. distance 10, get(3) while the border starts at 2.
                index < prefetchDistance && border.first < prefetchDistance -> {
                    actions.tryEmit(PagingDataAction.Prepend)
                }
                // Example: size 100, prefetchDistance 10: get(95) with border.last 92 emits
                // Append, since both are at least 90.
                index >= size() - prefetchDistance && border.last >= size() - prefetchDistance -> {
                    actions.tryEmit(PagingDataAction.Append)
                }
                else -> Unit // No action
            }
        }

        // An out-of-range index still throws here, after any action above has been emitted.
        return items[index]
    }

    fun size(): Int = items.size

    /** The number of items. */
    val size: Int get() = items.size

    fun indexOfFirst(predicate: (T?) -> Boolean): Int {
        items.forEachIndexed { index, item -> if (predicate.invoke(item)) return index }
        return -1
    }

    val isError: Boolean
        get() = items.isEmpty() && loadStates.effectiveStates.refresh is LoadState.Error

    /**
     * When a mediator is present, an empty list counts as loading only once the source refresh has
     * reached the end.
     */
    val isLoading: Boolean
        get() =
                items.isEmpty() &&
                        (loadStates.mediator == null ||
                                loadStates.source.refresh.endOfPaginationReached) &&
                        loadStates.effectiveStates.refresh is LoadState.Loading

    val isEmptyNotLoading: Boolean
        get() = items.isEmpty() && loadStates.effectiveStates.refresh is LoadState.NotLoading

    val isRefreshing: Boolean
        get() = loadStates.effectiveStates.refresh is LoadState.Loading

    fun refresh() {
        actions.tryEmit(PagingDataAction.Reload)
    }

    fun retry(loadType: LoadType) {
        actions.tryEmit(PagingDataAction.Retry(loadType))
    }

    fun updateVisibleItemsBorder(border: VisibleItemsBorder) {
        visibleItemsBorder = border

        // Unlike get, both checks can fire here, so on a short list one call may emit both Prepend
        // and Append.
        if (border.isOrdered) {
            if (border.first < prefetchDistance) {
                actions.tryEmit(PagingDataAction.Prepend)
            }

            if (border.last >= size() - prefetchDistance) {
                actions.tryEmit(PagingDataAction.Append)
            }
        }
    }

    class VisibleItemsBorder(val first: Int, val last: Int) {
        /**
         * When first equals last, so only one item is visible, the border is not ordered, and
         * neither get nor updateVisibleItemsBorder emits a load action.
         */
        val isOrdered: Boolean by lazy { first < last }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VisibleItemsBorder) return false

            if (first != other.first) return false
            return last == other.last
        }

        override fun hashCode(): Int {
            var result = first.hashCode()
            result = 31 * result + last.hashCode()
            return result
        }

        override fun toString(): String = "VisibleItemsBorder(first=$first, last=$last)"
    }

    companion object {
        /**
         * Every empty() caller shares this one instance, so a border set on it is seen by all of
         * them.
         */
        private val EMPTY: PagingData<Any> =
            PagingData(
                emptyList(),
                CombinedLoadStates(
                    LoadStates(
                        refresh = LoadState.NotLoading(false),
                        prepend = LoadState.NotLoading(false),
                        append = LoadState.NotLoading(false),
                    )
                ),
                MutableSharedFlow(),
                0,
            )

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> empty(): PagingData<T> {
            return EMPTY as PagingData<T>
        }
    }
}
