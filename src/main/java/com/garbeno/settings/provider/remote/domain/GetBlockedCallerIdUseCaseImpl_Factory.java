/*
 * Dagger factory for GetBlockedCallerIdUseCaseImpl. It holds a Provider of the user repository,
 * resolves it only when get() is called, and passes the result through newInstance to the
 * constructor.
 */
package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBlockedCallerIdUseCaseImpl_Factory implements Factory<GetBlockedCallerIdUseCaseImpl> {
    private final Provider<UserRepository> userRepository;


    public GetBlockedCallerIdUseCaseImpl_Factory(Provider<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static GetBlockedCallerIdUseCaseImpl_Factory create(Provider<UserRepository> provider) {
        return new GetBlockedCallerIdUseCaseImpl_Factory(provider);
    }

    public static GetBlockedCallerIdUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetBlockedCallerIdUseCaseImpl(userRepository);
    }


    @Override
    public GetBlockedCallerIdUseCaseImpl get() {
        // Builds a new use case object on each call.
        return newInstance(this.userRepository.get());
    }
}
