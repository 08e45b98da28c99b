/*
 * Builds SearchTranscriptsUseCaseImpl objects for Dagger from a UserRepository provider and a
 * SearchRepository provider. get resolves both on each call, and newInstance forwards them to the
 * constructor.
 */
package com.garbeno.searchui.usecase;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchTranscriptsUseCaseImpl_Factory implements Factory<SearchTranscriptsUseCaseImpl> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SearchRepository> searchRepositoryProvider;

    public SearchTranscriptsUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
        Provider<SearchRepository> searchRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    public static SearchTranscriptsUseCaseImpl_Factory create(
        Provider<UserRepository> userRepositoryProvider,
        Provider<SearchRepository> searchRepositoryProvider) {
        return new SearchTranscriptsUseCaseImpl_Factory(userRepositoryProvider, searchRepositoryProvider);
    }

    /**
     * Takes the user repository first, the reverse of the feed items factory, so the two factories
     * cannot share an argument list.
     */
    public static SearchTranscriptsUseCaseImpl newInstance(UserRepository userRepository,
        SearchRepository searchRepository) {
        return new SearchTranscriptsUseCaseImpl(userRepository, searchRepository);
    }

    @Override
    public SearchTranscriptsUseCaseImpl get() {
        // A null provider field fails here with a NullPointerException, because the constructor
        // stores its arguments without checks.
        return newInstance(userRepositoryProvider.get(), searchRepositoryProvider.get());
    }
}
