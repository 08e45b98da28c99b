/*
 * A section is either loading or finished with a list, and hasItems is true only for a finished
 * list that is not empty.
 */
package com.garbeno.searchui.all.model

import kotlinx.collections.immutable.ImmutableList

sealed class ReducedSearchSectionState<out T> {

    data object Loading : ReducedSearchSectionState<Nothing>()

    data class Finished<out T>(val items: ImmutableList<T>) : ReducedSearchSectionState<T>()

    fun hasItems(): Boolean {
        return this is Finished && items.isNotEmpty()
    }
}
