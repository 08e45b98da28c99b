/*
 * Dagger factory for GetGroupCallerIdsUseCaseImpl. It captures a user repository Provider, and
 * get() resolves it and hands the result to the constructor by way of newInstance.
 */
package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetGroupCallerIdsUseCaseImpl_Factory implements Factory<GetGroupCallerIdsUseCaseImpl> {
    private final Provider<UserRepository> userRepository;


    public GetGroupCallerIdsUseCaseImpl_Factory(Provider<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static GetGroupCallerIdsUseCaseImpl_Factory create(Provider<UserRepository> provider) {
        return new GetGroupCallerIdsUseCaseImpl_Factory(provider);
    }

    public static GetGroupCallerIdsUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetGroupCallerIdsUseCaseImpl(userRepository);
    }


    @Override
    public GetGroupCallerIdsUseCaseImpl get() {
        // No instance is kept, so every call yields a new use case.
        return newInstance(this.userRepository.get());
    }
}
