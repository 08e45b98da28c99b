/*
 * Builds GlobalSearchViewModel objects from seven use cases and repositories plus a coroutine
 * dispatcher. The constructor and create() store one provider per dependency. get() resolves all
 * eight and passes them to newInstance(), which calls the view model's constructor in the same
 * argument order. Each get() returns a new view model, and the factory keeps no state beyond the
 * eight providers.
 */
package com.garbeno.searchui.global;

import kotlinx.coroutines.CoroutineDispatcher;
import com.garbeno.search.SearchRepository;
import com.garbeno.searchui.usecase.GetQuickResultsUseCase;
import com.garbeno.searchui.usecase.GetTop10FrequentContactsUseCase;
import com.garbeno.searchui.usecase.RecentSearchesUseCase;
import com.garbeno.searchui.usecase.SearchAiRecapsUseCase;
import com.garbeno.searchui.usecase.SearchFeedItemsUseCase;
import com.garbeno.searchui.usecase.SearchTranscriptsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
    private final Provider<GetTop10FrequentContactsUseCase> getTop10FrequentContactsUseCase;

    private final Provider<SearchRepository> searchRepository;

    private final Provider<SearchTranscriptsUseCase> searchTranscriptsUseCase;

    private final Provider<SearchFeedItemsUseCase> searchFeedItemsUseCase;

    private final Provider<RecentSearchesUseCase> recentSearchesUseCase;

    private final Provider<SearchAiRecapsUseCase> searchAiRecapsUseCase;

    private final Provider<GetQuickResultsUseCase> getQuickResultsUseCase;

    /**
     * The dispatcher is injected like the other dependencies, so the dispatcher handed to the view
     * model is decided by this provider alone; for example, a test can supply its own dispatcher
     * through it.
     */
    private final Provider<CoroutineDispatcher> dispatcher;

    /**
     * Providers are stored, not invoked, so building the factory does no work; null providers are
     * not rejected here and surface only as a NullPointerException when get() calls them.
     */
    public GlobalSearchViewModel_Factory(
            Provider<GetTop10FrequentContactsUseCase> getTop10FrequentContactsUseCase,
            Provider<SearchRepository> searchRepository,
            Provider<SearchTranscriptsUseCase> searchTranscriptsUseCase,
            Provider<SearchFeedItemsUseCase> searchFeedItemsUseCase,
            Provider<RecentSearchesUseCase> recentSearchesUseCase,
            Provider<SearchAiRecapsUseCase> searchAiRecapsUseCase,
            Provider<GetQuickResultsUseCase> getQuickResultsUseCase,
            Provider<CoroutineDispatcher> dispatcher) {
        this.getTop10FrequentContactsUseCase = getTop10FrequentContactsUseCase;
        this.searchRepository = searchRepository;
        this.searchTranscriptsUseCase = searchTranscriptsUseCase;
        this.searchFeedItemsUseCase = searchFeedItemsUseCase;
        this.recentSearchesUseCase = recentSearchesUseCase;
        this.searchAiRecapsUseCase = searchAiRecapsUseCase;
        this.getQuickResultsUseCase = getQuickResultsUseCase;
        this.dispatcher = dispatcher;
    }

    /**
     * All eight providers are invoked on every call, in argument order from the frequent-contacts
     * use case to the dispatcher; if one throws, the later ones are not asked and no view model is
     * created.
     */
    @Override
    public GlobalSearchViewModel get() {
        return newInstance(getTop10FrequentContactsUseCase.get(), searchRepository.get(),
                searchTranscriptsUseCase.get(),
                searchFeedItemsUseCase.get(), recentSearchesUseCase.get(),
                searchAiRecapsUseCase.get(), getQuickResultsUseCase.get(), dispatcher.get());
    }

    public static GlobalSearchViewModel_Factory create(
            Provider<GetTop10FrequentContactsUseCase> getTop10FrequentContactsUseCase,
            Provider<SearchRepository> searchRepository,
            Provider<SearchTranscriptsUseCase> searchTranscriptsUseCase,
            Provider<SearchFeedItemsUseCase> searchFeedItemsUseCase,
            Provider<RecentSearchesUseCase> recentSearchesUseCase,
            Provider<SearchAiRecapsUseCase> searchAiRecapsUseCase,
            Provider<GetQuickResultsUseCase> getQuickResultsUseCase,
            Provider<CoroutineDispatcher> dispatcher) {
        return new GlobalSearchViewModel_Factory(getTop10FrequentContactsUseCase, searchRepository,
                searchTranscriptsUseCase, searchFeedItemsUseCase, recentSearchesUseCase,
                searchAiRecapsUseCase, getQuickResultsUseCase, dispatcher);
    }

    /**
     * Takes already resolved values; every parameter has a distinct type, so passing two arguments
     * in swapped positions fails to compile instead of miswiring the view model.
     */
    public static GlobalSearchViewModel newInstance(
            GetTop10FrequentContactsUseCase getTop10FrequentContactsUseCase,
            SearchRepository searchRepository, SearchTranscriptsUseCase searchTranscriptsUseCase,
            SearchFeedItemsUseCase searchFeedItemsUseCase,
            RecentSearchesUseCase recentSearchesUseCase,
            SearchAiRecapsUseCase searchAiRecapsUseCase,
            GetQuickResultsUseCase getQuickResultsUseCase,
            CoroutineDispatcher dispatcher) {
        return new GlobalSearchViewModel(getTop10FrequentContactsUseCase, searchRepository,
                searchTranscriptsUseCase,
                searchFeedItemsUseCase, recentSearchesUseCase, searchAiRecapsUseCase,
                getQuickResultsUseCase, dispatcher);
    }
}
