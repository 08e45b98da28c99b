/*
 * Checks GetQuickResultsUseCaseImpl against a SearchRepository whose two searches of stored data
 * each emit one fixed SearchResults, and compares only the last value the quick-results flow emits
 * for the query "gen". Every other repository method goes to a reflection proxy that throws, so a
 * test fails if the use case calls anything beyond those two searches. The three cases cover both
 * searches found, one failed and one found, and nothing found with one failed.
 */
package com.garbeno.searchui.usecase

import com.garbeno.core.domain.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The global search's quick results merge the two searches of what the device stores (contacts, then
 * channels): both found come in that order, one that fails counts as nothing found, none found is Empty.
 */
class GetQuickResultsUseCaseImplTest {
    /**
     * Builds a found channel in which every field is fixed filler except the key, which also fills
     * several of its string fields. Channels with different keys therefore compare unequal, which
     * the order checks below depend on.
     */
    private fun channel(key: String) = QueriedSearchChannel(
        Channel(0, 0, null, false, key, key, null, null, key, null, null, true, false, 1, "", "", 0, NotifyState.MENTION, null, null,
            ChannelPrivacy.PUBLIC, key, "channel", 0),
        null,
    )

    /** A repository whose stored-contact and stored-channel searches answer [items] and [filtered]; it searches nothing else. */
    private fun repository(items: SearchResults<QueriedSearchItem>, filtered: SearchResults<QueriedSearchItem>) =
        object : SearchRepository by unusedRepository {
            override fun searchItems(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> = flowOf(items)
            override fun searchFilteredItems(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> = flowOf(filtered)
        }

    /**
     * Only the final emission is compared, so any earlier values the flow emits go unchecked.
     */
    private fun quickResults(items: SearchResults<QueriedSearchItem>, filtered: SearchResults<QueriedSearchItem>) =
        runBlocking { GetQuickResultsUseCaseImpl(repository(items, filtered)).getQuickResults("gen").last() }

    @Test
    fun theStoredSearchesAreMergedInOrderAndAFailedOneCountsAsNothingFound() {
        val a = channel("a")
        val b = channel("b")
        // Both searches complete, so the item search's result comes first and the filtered
        // search's second, giving [a, b].
        assertEquals(SearchResults.Complete(persistentListOf(a, b)),
            quickResults(SearchResults.Complete(persistentListOf(a)), SearchResults.Complete(persistentListOf(b))))
        // The item search fails, so its Error drops out and only b remains, still wrapped in
        // Complete.
        assertEquals(SearchResults.Complete(persistentListOf(b)),
            quickResults(SearchResults.Error(IllegalStateException("no store")), SearchResults.Complete(persistentListOf(b))))
        // Empty plus Error gives Empty, not Error, because a failed search counts as nothing
        // found.
        assertEquals(SearchResults.Empty, quickResults(SearchResults.Empty, SearchResults.Error(IllegalStateException("no store"))))
    }

    private companion object {
        /**
         * A JDK dynamic proxy for the interface that throws on every call and names the method in
         * the message. repository() delegates to it with `by`, so only its two overridden searches
         * answer.
         */
        val unusedRepository: SearchRepository = java.lang.reflect.Proxy.newProxyInstance(
            SearchRepository::class.java.classLoader, arrayOf(SearchRepository::class.java),
        ) { _, method, _ -> error("not searched: ${method.name}") } as SearchRepository
    }
}
