/*
 * Builds SearchAiRecapsUseCaseImpl objects for Dagger by resolving the stored SearchRepository
 * provider on each get call and passing the repository to newInstance.
 */
package com.garbeno.searchui.usecase;

import com.garbeno.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAiRecapsUseCaseImpl_Factory implements Factory<SearchAiRecapsUseCaseImpl> {
    private final Provider<SearchRepository> searchRepositoryProvider;

    public SearchAiRecapsUseCaseImpl_Factory(Provider<SearchRepository> searchRepositoryProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    public static SearchAiRecapsUseCaseImpl_Factory create(
        Provider<SearchRepository> searchRepositoryProvider) {
        return new SearchAiRecapsUseCaseImpl_Factory(searchRepositoryProvider);
    }

    /**
     * Constructs directly from a resolved repository, so tests or other graphs can build the use
     * case without any provider.
     */
    public static SearchAiRecapsUseCaseImpl newInstance(SearchRepository searchRepository) {
        return new SearchAiRecapsUseCaseImpl(searchRepository);
    }

    @Override
    public SearchAiRecapsUseCaseImpl get() {
        return newInstance(searchRepositoryProvider.get());
    }
}
