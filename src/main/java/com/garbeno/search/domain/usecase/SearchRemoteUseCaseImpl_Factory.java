package com.garbeno.search.domain.usecase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.search.SearchRepository;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

public final class SearchRemoteUseCaseImpl_Factory implements e_2<SearchRemoteUseCaseImpl> {
    private final i_2<AppLog> appLog;

    private final i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCase;

    private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase;

    private final i_2<ContactRepository> contactRepository;

    private final i_2<SearchRepository> searchRepository;

    private final i_2<UserRepository> userRepository;

    /**
     * Time arrives as an injected Clock rather than the system clock, so whatever Clock is bound,
     * such as a fixed one in tests, decides what "now" means.
     */
    private final i_2<Clock> clock;

    public SearchRemoteUseCaseImpl_Factory(i_2<AppLog> appLog,
            i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCase,
            i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase,
            i_2<ContactRepository> contactRepository, i_2<SearchRepository> searchRepository,
            i_2<UserRepository> userRepository, i_2<Clock> clock) {
        this.appLog = appLog;
        this.calculateTextMatchesUseCase = calculateTextMatchesUseCase;
        this.isTractorSupplyExperimentEnabledUseCase = isTractorSupplyExperimentEnabledUseCase;
        this.contactRepository = contactRepository;
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
        this.clock = clock;
    }

    @Override
    public SearchRemoteUseCaseImpl get() {
        // Java evaluates these seven get() calls left to right before the constructor runs. A
        // failure in any of them means no SearchRemoteUseCaseImpl is built.
        return newInstance(appLog.get(), calculateTextMatchesUseCase.get(), isTractorSupplyExperimentEnabledUseCase.get(), contactRepository.get(), searchRepository.get(), userRepository.get(), clock.get());
    }

    public static SearchRemoteUseCaseImpl_Factory create(
            i_2<AppLog> appLog,
            i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCase,
            i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase,
            i_2<ContactRepository> contactRepository,
            i_2<SearchRepository> searchRepository,
            i_2<UserRepository> userRepository,
            i_2<Clock> clock) {
        return new SearchRemoteUseCaseImpl_Factory(appLog, calculateTextMatchesUseCase, isTractorSupplyExperimentEnabledUseCase, contactRepository, searchRepository, userRepository, clock);
    }

    /**
     * All seven parameters have distinct types, so a reordering that doesn't match the constructor
     * fails to compile rather than silently swapping arguments.
     */
    public static SearchRemoteUseCaseImpl newInstance(
            AppLog appLog,
            CalculateTextMatchesUseCase calculateTextMatchesUseCase,
            IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
            ContactRepository contactRepository,
            SearchRepository searchRepository,
            UserRepository userRepository,
            Clock clock) {
        return new SearchRemoteUseCaseImpl(appLog, calculateTextMatchesUseCase, isTractorSupplyExperimentEnabledUseCase, contactRepository, searchRepository, userRepository, clock);
    }
}
