/*
 * Turns one text query into an ordered list of search sections for the UI. Every search source
 * reads the shared query state: contacts, transcripts, feed items and AI recaps each run through
 * one trimmed, debounced, latest-wins pipeline that maps results to a load state. Recent searches,
 * frequent contacts and quick results form the leading sections and are joined with the per-source
 * sections into `sectionStates`. All derived flows run only while collected and stop five seconds
 * after the last collector leaves. `setQuery` is the single input that drives them all.
 */
package com.garbeno.searchui.global

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.search.SearchRepository
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.searchui.R
import com.garbeno.searchui.airecaps.AiRecapSearchMapper
import com.garbeno.searchui.all.model.ReducedSearchSectionState.Finished
import com.garbeno.searchui.all.model.SearchSectionLoadState
import com.garbeno.searchui.all.model.SearchSectionState
import com.garbeno.searchui.all.model.toReducedState
import com.garbeno.searchui.contacts.ContactSearchMapper
import com.garbeno.searchui.feeditems.FeedItemsSearchMapper
import com.garbeno.searchui.shared.toSearchContactUiModel
import com.garbeno.searchui.transcripts.TranscriptSearchMapper
import com.garbeno.searchui.usecase.GetQuickResultsUseCase
import com.garbeno.searchui.usecase.GetTop10FrequentContactsUseCase
import com.garbeno.searchui.usecase.RecentSearchesUseCase
import com.garbeno.searchui.usecase.SearchAiRecapsUseCase
import com.garbeno.searchui.usecase.SearchFeedItemsUseCase
import com.garbeno.searchui.usecase.SearchTranscriptsUseCase
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class GlobalSearchViewModel constructor(
    private val getTop10FrequentContacts: GetTop10FrequentContactsUseCase,
    private val searchRepository: SearchRepository,
    private val searchTranscripts: SearchTranscriptsUseCase,
    private val searchFeedItems: SearchFeedItemsUseCase,
    private val recentSearchesUseCase: RecentSearchesUseCase,
    private val searchAiRecaps: SearchAiRecapsUseCase,
    private val getQuickResults: GetQuickResultsUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * One default filter instance is shared by contact search and frequent contacts, and nothing
     * here changes it.
     */
    private val filter = SearchFilter()

    /**
     * Must stay declared above every flow derived from it, because property initializers run in
     * order and `createSearchStateFlow` reads `queryFlow` at construction.
     */
    private val queryState = MutableStateFlow("")
    val queryFlow = queryState.asStateFlow()

    private val selectedTabState = MutableStateFlow(GlobalSearchTab.ALL)
    val selectedTabFlow: StateFlow<GlobalSearchTab> = selectedTabState.asStateFlow()

    /**
     * Uses the default 200 ms debounce, so typing "abc" quickly starts one search rather than
     * three.
     */
    val contactsScreenState = createSearchStateFlow(
        searchFunction = { q -> searchRepository.searchContacts(q, filter) },
        mapper = ContactSearchMapper::map
    )

    val transcriptsScreenState = createSearchStateFlow(
        searchFunction = { q -> searchTranscripts(q) },
        mapper = TranscriptSearchMapper::mapToLoadState
    )

    val feedItemsScreenState = createSearchStateFlow(
        searchFunction = { q -> searchFeedItems(q) },
        mapper = FeedItemsSearchMapper::toLoadState
    )

    val aiRecapScreenState = createSearchStateFlow(
        searchFunction = { q -> searchAiRecaps.searchAiRecaps(q) },
        mapper = AiRecapSearchMapper::toLoadState
    )

    /**
     * Real-time search results, applying debounce of 0ms.
     */
    private val quickResultsState = createSearchStateFlow(
        debounceInMillis = 0.milliseconds,
        searchFunction = { q -> getQuickResults.getQuickResults(q) },
        mapper = ContactSearchMapper::map
    )

    /**
     * Keyed on the raw query, not the trimmed one, so " " yields null. "" asks for up to five
     * recent searches, while any text yields null, which hides the recent section.
     */
    private val recentSearches = queryFlow.map { query ->
        if (query.isEmpty()) {
            recentSearchesUseCase.getRecentSearches(RECENT_SEARCHES_LIMIT)
        } else {
            null
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        null
    )

    /**
     * Recomputed for every query, including non-empty ones, but the section built from it is shown
     * only while the query is empty.
     */
    private val frequentContacts = queryFlow.map { query ->
        getTop10FrequentContacts.getTop10FrequentContacts(query, filter).map { it.toSearchContactUiModel() }
            .toImmutableList()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        persistentListOf()
    )

    /**
     * Emits once all four inputs have a value, which is immediate because each is a state flow
     * with an initial value. Sections are added in a fixed order: recent, then frequent contacts,
     * then quick results.
     */
    private val preResultsSections: Flow<List<SearchSectionState<Any>>> = combine(
        queryFlow,
        recentSearches,
        frequentContacts,
        quickResultsState.map { it.toReducedState() }
    ) { query, recentSearches, frequentContacts, quickResults ->

        buildList {
            if (!recentSearches.isNullOrEmpty()) {
                add(
                    SearchSectionState.RecentSection(
                        titleStringRes = R.string.recent_searches_title,
                        loadState = Finished(recentSearches)
                    )
                )
            }

            if (query.isEmpty() && frequentContacts.isNotEmpty()) {
                add(
                    SearchSectionState.FrequentContactsSection(
                        titleStringRes = R.string.frequent_contacts_title,
                        loadState = Finished(frequentContacts)
                    )
                )
            }

            // If the reduced quick-results state is not `Finished`, the cast gives null and the
            // section gets an empty list instead of failing.
            if (query.isNotEmpty() && quickResults.hasItems()) {
                add(
                    SearchSectionState.QuickResultsSection(
                        titleStringRes = R.string.quick_results_title,
                        loadState = Finished((quickResults as? Finished)?.items ?: persistentListOf())
                    )
                )
            }
        }

    }

    /**
     * Pre-result sections always come first, followed by whatever `SectionsOrchestrator` builds
     * from the four reduced source states. The 50 ms debounce merges bursts when several sources
     * update at nearly the same moment, and collectors see an empty list until the first value
     * passes.
     */
    val sectionStates: StateFlow<ImmutableList<SearchSectionState<Any>>> = combine(
        preResultsSections,
        contactsScreenState.map { it.toReducedState() },
        transcriptsScreenState.map { it.toReducedState() },
        feedItemsScreenState.map { it.toReducedState() },
        aiRecapScreenState.map { it.toReducedState() },
    ) { preResultSections, contactsState, transState, fiState, aiState ->

        buildList {
            addAll(preResultSections)
            addAll(SectionsOrchestrator.buildSections(contactsState, transState, fiState, aiState))
        }.toImmutableList()

    }.debounce(50L)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = persistentListOf()
        )

    /**
     * `distinctUntilChanged` runs after the trim, so going from "abc" to "abc " starts no new
     * search. `flatMapLatest` cancels a search still in flight when a newer query arrives, and an
     * empty query maps straight to `Idle` without calling `searchFunction`. Upstream work runs on
     * the injected dispatcher.
     */
    private fun <T : Any, R> createSearchStateFlow(
        debounceInMillis: Duration = 200.milliseconds,
        searchFunction: suspend (String) -> Flow<SearchResults<T>>,
        mapper: (SearchResults<T>, String) -> SearchSectionLoadState<R>
    ): StateFlow<SearchSectionLoadState<R>> {
        return queryFlow
            .map { it.trim() }
            .distinctUntilChanged()
            .debounce(debounceInMillis)
            .flatMapLatest { q ->
                if (q.isEmpty()) {
                    flowOf(SearchSectionLoadState.Idle)
                } else {
                    // Building the flow inside `flow {}` lets `catch` also handle an exception
                    // thrown by the suspend call that creates the result flow. Catching here turns
                    // one failed query into `Error` while the outer stream stays alive, so the
                    // next query still searches.
                    flow<SearchSectionLoadState<R>> { emitAll(searchFunction(q).map { mapper(it, q) }) }
                        .catch { emit(SearchSectionLoadState.Error(R.string.search_error)) }
                }
            }
            .catch { emit(SearchSectionLoadState.Error(R.string.search_error)) }
            .flowOn(dispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
                initialValue = SearchSectionLoadState.Idle,
            )
    }

    /**
     * Setting a value equal to the current one does not emit, since `MutableStateFlow` skips equal
     * values.
     */
    fun setQuery(newQuery: String) {
        queryState.value = newQuery
    }

    fun setSelectedTab(newTab: GlobalSearchTab) {
        selectedTabState.value = newTab
    }

    companion object {
        /**
         * Passed to `getRecentSearches` as the most entries to request.
         */
        private const val RECENT_SEARCHES_LIMIT = 5
    }

    /**
     * Builds the view model with no arguments, so whatever implements it must provide every
     * constructor dependency.
     */
    interface Factory {
        fun create(): GlobalSearchViewModel
    }
}
