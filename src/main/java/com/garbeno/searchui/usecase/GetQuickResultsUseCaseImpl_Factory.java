/*
 * Builds GetQuickResultsUseCaseImpl objects for Dagger: create or the constructor stores a
 * SearchRepository provider, and each get call resolves that provider and hands the repository to
 * newInstance, which calls the constructor directly.
 */
package com.garbeno.searchui.usecase;

import com.garbeno.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetQuickResultsUseCaseImpl_Factory implements Factory<GetQuickResultsUseCaseImpl> {
    private final Provider<SearchRepository> repositoryProvider;

    public GetQuickResultsUseCaseImpl_Factory(Provider<SearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetQuickResultsUseCaseImpl_Factory create(Provider<SearchRepository> repositoryProvider) {
        return new GetQuickResultsUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Takes an already resolved repository, so code outside the graph can build the use case
     * without a provider.
     */
    public static GetQuickResultsUseCaseImpl newInstance(SearchRepository repository) {
        return new GetQuickResultsUseCaseImpl(repository);
    }

    @Override
    public GetQuickResultsUseCaseImpl get() {
        return newInstance(repositoryProvider.get());
    }
}
