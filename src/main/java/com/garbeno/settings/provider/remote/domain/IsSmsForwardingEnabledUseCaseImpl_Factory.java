/*
 * Dagger factory for IsSmsForwardingEnabledUseCaseImpl. It holds a user repository Provider, and
 * get() resolves it and passes the result to the constructor through newInstance.
 */
package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsSmsForwardingEnabledUseCaseImpl_Factory implements Factory<IsSmsForwardingEnabledUseCaseImpl> {
    private final Provider<UserRepository> userRepository;


    public IsSmsForwardingEnabledUseCaseImpl_Factory(Provider<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static IsSmsForwardingEnabledUseCaseImpl_Factory create(Provider<UserRepository> provider) {
        return new IsSmsForwardingEnabledUseCaseImpl_Factory(provider);
    }

    public static IsSmsForwardingEnabledUseCaseImpl newInstance(UserRepository userRepository) {
        return new IsSmsForwardingEnabledUseCaseImpl(userRepository);
    }


    @Override
    public IsSmsForwardingEnabledUseCaseImpl get() {
        // Resolves the provider and builds a new use case each time it is called.
        return newInstance(this.userRepository.get());
    }
}
