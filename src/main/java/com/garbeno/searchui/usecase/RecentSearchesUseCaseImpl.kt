/*
 * Serves recent search terms by passing the requested count straight to the DAO's limited query
 * and returning its list unchanged.
 */
package com.garbeno.searchui.usecase

import com.garbeno.core.data.store.dao.RecentSearchTermsDao
import com.garbeno.core.data.store.model.RecentSearchTerm
import kotlinx.collections.immutable.ImmutableList

class RecentSearchesUseCaseImpl(
    private val recentSearchTermsDao: RecentSearchTermsDao
) : RecentSearchesUseCase {
    override suspend fun getRecentSearches(count: Int): ImmutableList<RecentSearchTerm> =
        recentSearchTermsDao.observeRecentSearchTermsLimited(count)
}
