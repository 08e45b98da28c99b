package com.garbeno.searchui.global;

import Li.I_2;

import com.garbeno.search.SearchRepository;
import com.garbeno.searchui.usecase.GetQuickResultsUseCase;
import com.garbeno.searchui.usecase.GetTop10FrequentContactsUseCase;
import com.garbeno.searchui.usecase.RecentSearchesUseCase;
import com.garbeno.searchui.usecase.SearchAiRecapsUseCase;
import com.garbeno.searchui.usecase.SearchFeedItemsUseCase;
import com.garbeno.searchui.usecase.SearchTranscriptsUseCase;

import rf.e_2;
import rf.i_2;

public final class GlobalSearchViewModel_Factory implements e_2<GlobalSearchViewModel> {
    private final i_2<GetTop10FrequentContactsUseCase> getTop10FrequentContactsUseCase;

    private final i_2<SearchRepository> searchRepository;

    private final i_2<SearchTranscriptsUseCase> searchTranscriptsUseCase;

    private final i_2<SearchFeedItemsUseCase> searchFeedItemsUseCase;

    private final i_2<RecentSearchesUseCase> recentSearchesUseCase;

    private final i_2<SearchAiRecapsUseCase> searchAiRecapsUseCase;

    private final i_2<GetQuickResultsUseCase> getQuickResultsUseCase;

    /**
     * The dispatcher is passed in rather than chosen inside the view model, so the binding decides
     * where its work runs.
     */
    private final i_2<I_2> dispatcher;

    public GlobalSearchViewModel_Factory(
            i_2<GetTop10FrequentContactsUseCase> getTop10FrequentContactsUseCase,
            i_2<SearchRepository> searchRepository,
            i_2<SearchTranscriptsUseCase> searchTranscriptsUseCase,
            i_2<SearchFeedItemsUseCase> searchFeedItemsUseCase,
            i_2<RecentSearchesUseCase> recentSearchesUseCase,
            i_2<SearchAiRecapsUseCase> searchAiRecapsUseCase,
            i_2<GetQuickResultsUseCase> getQuickResultsUseCase,
            i_2<I_2> dispatcher) {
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
     * Every call resolves all eight dependencies and returns a fresh GlobalSearchViewModel.
     * Callers that need one shared view model must keep the result themselves rather than calling
     * get() again.
     */
    @Override
    public GlobalSearchViewModel get() {
        return newInstance(getTop10FrequentContactsUseCase.get(), searchRepository.get(),
                searchTranscriptsUseCase.get(),
                searchFeedItemsUseCase.get(), recentSearchesUseCase.get(),
                searchAiRecapsUseCase.get(), getQuickResultsUseCase.get(), dispatcher.get());
    }

    public static GlobalSearchViewModel_Factory create(
            i_2<GetTop10FrequentContactsUseCase> getTop10FrequentContactsUseCase,
            i_2<SearchRepository> searchRepository,
            i_2<SearchTranscriptsUseCase> searchTranscriptsUseCase,
            i_2<SearchFeedItemsUseCase> searchFeedItemsUseCase,
            i_2<RecentSearchesUseCase> recentSearchesUseCase,
            i_2<SearchAiRecapsUseCase> searchAiRecapsUseCase,
            i_2<GetQuickResultsUseCase> getQuickResultsUseCase,
            i_2<I_2> dispatcher) {
        return new GlobalSearchViewModel_Factory(getTop10FrequentContactsUseCase, searchRepository,
                searchTranscriptsUseCase, searchFeedItemsUseCase, recentSearchesUseCase,
                searchAiRecapsUseCase, getQuickResultsUseCase, dispatcher);
    }

    /**
     * Parameter order matches the GlobalSearchViewModel constructor. Adding or removing a
     * dependency requires matching edits to the fields, constructor, create, get and this method.
     */
    public static GlobalSearchViewModel newInstance(
            GetTop10FrequentContactsUseCase getTop10FrequentContactsUseCase,
            SearchRepository searchRepository, SearchTranscriptsUseCase searchTranscriptsUseCase,
            SearchFeedItemsUseCase searchFeedItemsUseCase,
            RecentSearchesUseCase recentSearchesUseCase,
            SearchAiRecapsUseCase searchAiRecapsUseCase,
            GetQuickResultsUseCase getQuickResultsUseCase,
            I_2 dispatcher) {
        return new GlobalSearchViewModel(getTop10FrequentContactsUseCase, searchRepository,
                searchTranscriptsUseCase,
                searchFeedItemsUseCase, recentSearchesUseCase, searchAiRecapsUseCase,
                getQuickResultsUseCase, dispatcher);
    }
}
