/*
 * Builds GetTop10FrequentContactsUseCaseImpl objects for Dagger from four providers held in final
 * fields. create and the constructor only store the providers, and nothing is resolved until get.
 * Each get call resolves all four providers and forwards the results to newInstance, which invokes
 * the constructor with the same parameter order. Because newInstance uses new, every get call
 * yields a fresh instance.
 */
package com.garbeno.searchui.usecase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTop10FrequentContactsUseCaseImpl_Factory implements Factory<GetTop10FrequentContactsUseCaseImpl> {
    private final Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<ContactRepository> contactRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public GetTop10FrequentContactsUseCaseImpl_Factory(
        Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
        Provider<Clock> clockProvider, Provider<ContactRepository> contactRepositoryProvider,
        Provider<UserRepository> userRepositoryProvider) {
        this.calculateTextMatchesUseCaseProvider = calculateTextMatchesUseCaseProvider;
        this.clockProvider = clockProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetTop10FrequentContactsUseCaseImpl_Factory create(
        Provider<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
        Provider<Clock> clockProvider, Provider<ContactRepository> contactRepositoryProvider,
        Provider<UserRepository> userRepositoryProvider) {
        return new GetTop10FrequentContactsUseCaseImpl_Factory(calculateTextMatchesUseCaseProvider, clockProvider, contactRepositoryProvider, userRepositoryProvider);
    }

    /**
     * No null checks happen here; whatever the caller passes, including the clock, reaches the
     * constructor unchanged.
     */
    public static GetTop10FrequentContactsUseCaseImpl newInstance(
        CalculateTextMatchesUseCase calculateTextMatchesUseCase, Clock clock,
        ContactRepository contactRepository, UserRepository userRepository) {
        return new GetTop10FrequentContactsUseCaseImpl(calculateTextMatchesUseCase, clock, contactRepository, userRepository);
    }

    @Override
    public GetTop10FrequentContactsUseCaseImpl get() {
        // Providers are resolved left to right in argument order: text matcher, clock, contact
        // repository, user repository. A provider that throws stops the later ones from being
        // resolved, and no instance is built.
        return newInstance(calculateTextMatchesUseCaseProvider.get(), clockProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
