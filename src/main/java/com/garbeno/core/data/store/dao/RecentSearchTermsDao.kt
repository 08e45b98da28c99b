/*
 * Declares suspend operations that save a set of recent search terms and read them back, either
 * all of them or capped at a count.
 */
package com.garbeno.core.data.store.dao

import kotlinx.collections.immutable.ImmutableList
import com.garbeno.core.data.store.model.RecentSearchTerm

interface RecentSearchTermsDao {
    suspend fun saveRecentSearchTerms(terms: Set<RecentSearchTerm>)

    suspend fun observeRecentSearchTerms(): ImmutableList<RecentSearchTerm>

    suspend fun observeRecentSearchTermsLimited(count: Int): ImmutableList<RecentSearchTerm>
}
