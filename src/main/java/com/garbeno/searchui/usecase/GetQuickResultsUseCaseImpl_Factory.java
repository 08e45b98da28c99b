package com.garbeno.searchui.usecase;

import com.garbeno.search.SearchRepository;

import rf.e_2;
import rf.i_2;

/**
 * Builds a new GetQuickResultsUseCaseImpl on every get(). Nothing is cached at this level.
 */
public final class GetQuickResultsUseCaseImpl_Factory implements e_2<GetQuickResultsUseCaseImpl> {
    private final i_2<SearchRepository> repositoryProvider;

    public GetQuickResultsUseCaseImpl_Factory(i_2<SearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetQuickResultsUseCaseImpl_Factory create(i_2<SearchRepository> repositoryProvider) {
        return new GetQuickResultsUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Static, so a caller that already holds a SearchRepository can build the use case without a
     * provider.
     */
    public static GetQuickResultsUseCaseImpl newInstance(SearchRepository repository) {
        return new GetQuickResultsUseCaseImpl(repository);
    }

    @Override
    public GetQuickResultsUseCaseImpl get() {
        return newInstance(repositoryProvider.get());
    }
}
