/*
 * Describes a section's raw load outcome as one of five states, and only Success carries items. An
 * empty result is modeled as Empty, which holds its query.
 */
package com.garbeno.searchui.all.model

import kotlinx.collections.immutable.ImmutableList

sealed class SearchSectionLoadState<out T> {

    object Idle : SearchSectionLoadState<Nothing>()

    object Loading : SearchSectionLoadState<Nothing>()

    data class Success<out T>(val items: ImmutableList<T>) : SearchSectionLoadState<T>() {
        init {
            // Building Success with an empty list throws IllegalArgumentException, so every
            // Success holds at least one item.
            require(items.isNotEmpty())
        }
    }

    data class Empty(val query: String) : SearchSectionLoadState<Nothing>()

    data class Error(val messageStringRes: Int) : SearchSectionLoadState<Nothing>()

    /**
     * Returns the number of elements matching the given [predicate], or
     * `null` if number of elements is not available.
     */
    fun getItemCount(predicate: ((@UnsafeVariance T) -> Boolean)? = null): Int? = when (this) {
        is Success -> when (predicate) {
            // With no predicate the full size is returned, so three items give 3.
            null -> items.size
            else -> items.count { predicate(it) }
        }
        is Empty -> 0
        is Idle, is Loading -> null
        is Error -> null
    }
}
