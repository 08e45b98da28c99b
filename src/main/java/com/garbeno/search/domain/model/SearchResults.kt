/*
 * Models a search outcome as data, loading, error or empty; the Nothing-typed cases fit every
 * SearchResults<T> through covariance.
 */
package com.garbeno.search.domain.model

import kotlinx.collections.immutable.ImmutableList

sealed class SearchResults<out T : Any> {
    data class Complete<T : Any>(val data: ImmutableList<T>) : SearchResults<T>()

    object Loading : SearchResults<Nothing>()

    data class Error(val exception: Exception) : SearchResults<Nothing>()

    object Empty : SearchResults<Nothing>()
}
