/*
 * Builds SearchCachedUseCaseImpl objects from five dependencies: a logger, the text-match use
 * case, and the contact, search and user repositories. create() and the public constructor only
 * keep the five providers. get() reads each provider once and forwards the results to
 * newInstance(), which calls the constructor. The factory holds no other state.
 */
package com.garbeno.search.domain.usecase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchCachedUseCaseImpl_Factory implements Factory<SearchCachedUseCaseImpl> {
    private final Provider<AppLog> appLog;

    private final Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCase;

    private final Provider<ContactRepository> contactRepository;

    private final Provider<SearchRepository> searchRepository;

    private final Provider<UserRepository> userRepository;

    /**
     * The fields are final and assigned only here, so the set of providers is fixed for the
     * factory's lifetime; a null provider is not checked here and throws a NullPointerException
     * only when get() calls it.
     */
    public SearchCachedUseCaseImpl_Factory(Provider<AppLog> appLog,
            Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCase,
            Provider<ContactRepository> contactRepository, Provider<SearchRepository> searchRepository,
            Provider<UserRepository> userRepository) {
        this.appLog = appLog;
        this.calculateTextMatchesUseCase = calculateTextMatchesUseCase;
        this.contactRepository = contactRepository;
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
    }

    /**
     * Providers are resolved at each get() rather than when the factory is built, and in parameter
     * order; a provider that throws stops construction before any later provider is asked.
     */
    @Override
    public SearchCachedUseCaseImpl get() {
        return newInstance(appLog.get(), calculateTextMatchesUseCase.get(), contactRepository.get(), searchRepository.get(), userRepository.get());
    }

    public static SearchCachedUseCaseImpl_Factory create(Provider<AppLog> appLog, Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCase, Provider<ContactRepository> contactRepository, Provider<SearchRepository> searchRepository, Provider<UserRepository> userRepository) {
        return new SearchCachedUseCaseImpl_Factory(appLog, calculateTextMatchesUseCase, contactRepository, searchRepository, userRepository);
    }

    /**
     * Lets callers that already hold the five values build the use case without wrapping them in
     * providers.
     */
    public static SearchCachedUseCaseImpl newInstance(AppLog appLog, CalculateTextMatchesUseCase calculateTextMatchesUseCase, ContactRepository contactRepository, SearchRepository searchRepository, UserRepository userRepository) {
        return new SearchCachedUseCaseImpl(appLog, calculateTextMatchesUseCase, contactRepository, searchRepository, userRepository);
    }
}
