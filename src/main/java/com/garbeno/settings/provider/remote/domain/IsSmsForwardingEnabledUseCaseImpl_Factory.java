package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Creates IsSmsForwardingEnabledUseCaseImpl from one UserRepository source, which is read only
 * inside get().
 */
public final class IsSmsForwardingEnabledUseCaseImpl_Factory implements e_2<IsSmsForwardingEnabledUseCaseImpl> {
    private final i_2<UserRepository> userRepository;


    public IsSmsForwardingEnabledUseCaseImpl_Factory(i_2<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static IsSmsForwardingEnabledUseCaseImpl_Factory create(i_2<UserRepository> provider) {
        return new IsSmsForwardingEnabledUseCaseImpl_Factory(provider);
    }

    public static IsSmsForwardingEnabledUseCaseImpl newInstance(UserRepository userRepository) {
        return new IsSmsForwardingEnabledUseCaseImpl(userRepository);
    }


    @Override
    public IsSmsForwardingEnabledUseCaseImpl get() {
        // Each call builds a new use case, so no state carries over from one call to the next.
        return newInstance(this.userRepository.get());
    }
}
