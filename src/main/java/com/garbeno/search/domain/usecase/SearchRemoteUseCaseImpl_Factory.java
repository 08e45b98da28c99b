/*
 * Builds SearchRemoteUseCaseImpl objects from seven dependencies: a logger, the text-match use
 * case, an experiment-check use case, the contact, search and user repositories, and a java.time
 * Clock. The constructor keeps one provider per dependency. get() asks every provider once and
 * hands the values to newInstance(), which calls the constructor with them in the same order.
 * Nothing is kept between calls beyond the stored providers.
 */
package com.garbeno.search.domain.usecase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.search.SearchRepository;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRemoteUseCaseImpl_Factory implements Factory<SearchRemoteUseCaseImpl> {
    private final Provider<AppLog> appLog;

    private final Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCase;

    private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase;

    private final Provider<ContactRepository> contactRepository;

    private final Provider<SearchRepository> searchRepository;

    private final Provider<UserRepository> userRepository;

    /**
     * Because the Clock is injected rather than read from the system here, whichever Clock the
     * provider returns decides the time the use case receives; for example, a Clock.fixed gives
     * the same instant on every read.
     */
    private final Provider<Clock> clock;

    public SearchRemoteUseCaseImpl_Factory(Provider<AppLog> appLog,
            Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCase,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase,
            Provider<ContactRepository> contactRepository, Provider<SearchRepository> searchRepository,
            Provider<UserRepository> userRepository, Provider<Clock> clock) {
        this.appLog = appLog;
        this.calculateTextMatchesUseCase = calculateTextMatchesUseCase;
        this.isTractorSupplyExperimentEnabledUseCase = isTractorSupplyExperimentEnabledUseCase;
        this.contactRepository = contactRepository;
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
        this.clock = clock;
    }

    /**
     * Each call asks all seven providers in argument order, from appLog to clock, and returns a
     * new use case, so two get() calls never return the same object, though they may share
     * dependencies if the providers hand back the same ones.
     */
    @Override
    public SearchRemoteUseCaseImpl get() {
        return newInstance(appLog.get(), calculateTextMatchesUseCase.get(), isTractorSupplyExperimentEnabledUseCase.get(), contactRepository.get(), searchRepository.get(), userRepository.get(), clock.get());
    }

    public static SearchRemoteUseCaseImpl_Factory create(
            Provider<AppLog> appLog,
            Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCase,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCase,
            Provider<ContactRepository> contactRepository,
            Provider<SearchRepository> searchRepository,
            Provider<UserRepository> userRepository,
            Provider<Clock> clock) {
        return new SearchRemoteUseCaseImpl_Factory(appLog, calculateTextMatchesUseCase, isTractorSupplyExperimentEnabledUseCase, contactRepository, searchRepository, userRepository, clock);
    }

    /**
     * Takes resolved values rather than providers; every parameter has a distinct type, so a
     * swapped argument fails to compile instead of wiring the wrong dependency.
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
