@file:JvmName("SearchResultsKt")

package com.garbeno.search.domain.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Applies [transform] to the data inside a [SearchResults.Complete] result. All other result types are unchanged.
 *
 * @param transform The transformation to apply to the data from the complete result.
 * @return For a [SearchResults.Complete], the transformed data; since [SearchResults.Complete] data must be non-empty,
 * transformations leading to empty data return [SearchResults.Empty]. [SearchResults.Empty], [SearchResults.Loading] and
 * [SearchResults.Error] results are returned as they are (apart from the generics).
 */
internal inline fun <T : Any, R : Any> SearchResults<T>.mapComplete(
    transform: ImmutableList<T>.() -> ImmutableList<R>
): SearchResults<R> = when (this) {
    is SearchResults.Complete<T> -> transform(data).let {
        // Complete is never built here from empty data; an empty transform result becomes Empty.
        if (it.isNotEmpty()) SearchResults.Complete(it) else SearchResults.Empty
    }
    // The other states are typed SearchResults<Nothing>, so covariance lets them be returned as
    // SearchResults<R> unchanged.
    SearchResults.Empty -> SearchResults.Empty
    SearchResults.Loading -> SearchResults.Loading
    is SearchResults.Error -> this
}
