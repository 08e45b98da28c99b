package com.garbeno.searchui.usecase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Every get() calls new, so this factory never reuses a GetTop10FrequentContactsUseCaseImpl.
 * Whether instances share dependencies is decided by the four providers.
 */
public final class GetTop10FrequentContactsUseCaseImpl_Factory implements e_2<GetTop10FrequentContactsUseCaseImpl> {
    private final i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider;

    private final i_2<Clock> clockProvider;

    private final i_2<ContactRepository> contactRepositoryProvider;

    private final i_2<UserRepository> userRepositoryProvider;

    public GetTop10FrequentContactsUseCaseImpl_Factory(
        i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
        i_2<Clock> clockProvider, i_2<ContactRepository> contactRepositoryProvider,
        i_2<UserRepository> userRepositoryProvider) {
        this.calculateTextMatchesUseCaseProvider = calculateTextMatchesUseCaseProvider;
        this.clockProvider = clockProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetTop10FrequentContactsUseCaseImpl_Factory create(
        i_2<CalculateTextMatchesUseCase> calculateTextMatchesUseCaseProvider,
        i_2<Clock> clockProvider, i_2<ContactRepository> contactRepositoryProvider,
        i_2<UserRepository> userRepositoryProvider) {
        return new GetTop10FrequentContactsUseCaseImpl_Factory(calculateTextMatchesUseCaseProvider, clockProvider, contactRepositoryProvider, userRepositoryProvider);
    }

    /**
     * The argument order must match the GetTop10FrequentContactsUseCaseImpl constructor. The four
     * types differ, so a swap fails to compile instead of misrouting.
     */
    public static GetTop10FrequentContactsUseCaseImpl newInstance(
        CalculateTextMatchesUseCase calculateTextMatchesUseCase, Clock clock,
        ContactRepository contactRepository, UserRepository userRepository) {
        return new GetTop10FrequentContactsUseCaseImpl(calculateTextMatchesUseCase, clock, contactRepository, userRepository);
    }

    @Override
    public GetTop10FrequentContactsUseCaseImpl get() {
        // Java evaluates arguments left to right, so the providers are asked in this order:
        // calculateTextMatches, clock, contact, user. If one throws, the later ones are never
        // asked.
        return newInstance(calculateTextMatchesUseCaseProvider.get(), clockProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
