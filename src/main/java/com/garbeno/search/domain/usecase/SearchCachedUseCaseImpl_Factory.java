package com.garbeno.search.domain.usecase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.search.SearchRepository;

import rf.e_2;
import rf.i_2;

public final class SearchCachedUseCaseImpl_Factory implements e_2<SearchCachedUseCaseImpl> {
    private final i_2<AppLog> appLog;

    private final i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCase;

    private final i_2<ContactRepository> contactRepository;

    private final i_2<SearchRepository> searchRepository;

    private final i_2<UserRepository> userRepository;

    public SearchCachedUseCaseImpl_Factory(i_2<AppLog> appLog,
            i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCase,
            i_2<ContactRepository> contactRepository, i_2<SearchRepository> searchRepository,
            i_2<UserRepository> userRepository) {
        this.appLog = appLog;
        this.calculateTextMatchesUseCase = calculateTextMatchesUseCase;
        this.contactRepository = contactRepository;
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
    }

    @Override
    public SearchCachedUseCaseImpl get() {
        // Each call builds a new SearchCachedUseCaseImpl and calls get() on all five held
        // dependencies, left to right, in constructor order.
        return newInstance(appLog.get(), calculateTextMatchesUseCase.get(), contactRepository.get(), searchRepository.get(), userRepository.get());
    }

    public static SearchCachedUseCaseImpl_Factory create(i_2<AppLog> appLog, i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCase, i_2<ContactRepository> contactRepository, i_2<SearchRepository> searchRepository, i_2<UserRepository> userRepository) {
        return new SearchCachedUseCaseImpl_Factory(appLog, calculateTextMatchesUseCase, contactRepository, searchRepository, userRepository);
    }

    /**
     * Parameter order mirrors the SearchCachedUseCaseImpl constructor. Adding a dependency means
     * changing the field list, constructor, create, get and this method together.
     */
    public static SearchCachedUseCaseImpl newInstance(AppLog appLog, CalculateTextMatchesUseCase calculateTextMatchesUseCase, ContactRepository contactRepository, SearchRepository searchRepository, UserRepository userRepository) {
        return new SearchCachedUseCaseImpl(appLog, calculateTextMatchesUseCase, contactRepository, searchRepository, userRepository);
    }
}
