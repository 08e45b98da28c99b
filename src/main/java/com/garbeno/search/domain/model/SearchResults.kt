package com.garbeno.search.domain.model

import collections.ItemCollection

/**
 * out T lets the data-less states be shared as SearchResults<Nothing>.
 */
sealed class SearchResults<out T : Any> {
    data class Complete<T : Any>(val data: ItemCollection<T>) : SearchResults<T>()

    object Loading : SearchResults<Nothing>()

    data class Error(val exception: Exception) : SearchResults<Nothing>()

    object Empty : SearchResults<Nothing>()
}
