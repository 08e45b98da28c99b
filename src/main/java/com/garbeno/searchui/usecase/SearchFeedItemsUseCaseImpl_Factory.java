/*
 * Builds SearchFeedItemsUseCaseImpl objects for Dagger from a SearchRepository provider and a
 * UserRepository provider. create and the constructor only store them, and get resolves both and
 * passes them to newInstance, which calls the constructor with the search repository first.
 */
package com.garbeno.searchui.usecase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFeedItemsUseCaseImpl_Factory implements Factory<SearchFeedItemsUseCaseImpl> {
    private final Provider<SearchRepository> searchRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public SearchFeedItemsUseCaseImpl_Factory(Provider<SearchRepository> searchRepositoryProvider,
        Provider<UserRepository> userRepositoryProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SearchFeedItemsUseCaseImpl_Factory create(
        Provider<SearchRepository> searchRepositoryProvider,
        Provider<UserRepository> userRepositoryProvider) {
        return new SearchFeedItemsUseCaseImpl_Factory(searchRepositoryProvider, userRepositoryProvider);
    }

    public static SearchFeedItemsUseCaseImpl newInstance(SearchRepository searchRepository,
        UserRepository userRepository) {
        return new SearchFeedItemsUseCaseImpl(searchRepository, userRepository);
    }

    @Override
    public SearchFeedItemsUseCaseImpl get() {
        // The search repository provider is resolved before the user repository provider; if the
        // first throws, the second is never called and no instance is produced.
        return newInstance(searchRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
