package com.garbeno.core.data.store.dao

import Fi.c_2
import com.garbeno.core.data.store.model.RecentSearchTerm

interface RecentSearchTermsDao {
    /**
     * Takes a set, so each term is passed once per call.
     */
    suspend fun saveRecentSearchTerms(terms: Set<RecentSearchTerm>)

    suspend fun observeRecentSearchTerms(): c_2<RecentSearchTerm>

    suspend fun observeRecentSearchTermsLimited(count: Int): c_2<RecentSearchTerm>
}
