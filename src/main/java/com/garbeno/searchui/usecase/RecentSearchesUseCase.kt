/*
 * Declares a suspending fetch of recent search terms, bounded by count, returned as an immutable
 * list.
 */
package com.garbeno.searchui.usecase

import com.garbeno.core.data.store.model.RecentSearchTerm
import kotlinx.collections.immutable.ImmutableList

interface RecentSearchesUseCase {
    suspend fun getRecentSearches(count: Int): ImmutableList<RecentSearchTerm>
}
