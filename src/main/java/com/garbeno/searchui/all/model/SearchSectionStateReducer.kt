/*
 * Collapses the five raw load states into the two reduced ones and trims results to at most
 * maximumResults items.
 */
package com.garbeno.searchui.all.model

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * With the default of 5, a Success of 8 items keeps its first 5. Empty, Error and Idle all become
 * an empty Finished, so hasItems is false for each of them.
 */
fun <T> SearchSectionLoadState<T>.toReducedState(
    maximumResults: Int = 5
): ReducedSearchSectionState<T> = when (this) {
    is SearchSectionLoadState.Loading -> ReducedSearchSectionState.Loading

    is SearchSectionLoadState.Success -> ReducedSearchSectionState.Finished(
        items = items.take(maximumResults).toImmutableList()
    )

    is SearchSectionLoadState.Empty,
    is SearchSectionLoadState.Error,
    is SearchSectionLoadState.Idle -> ReducedSearchSectionState.Finished(persistentListOf())
}
