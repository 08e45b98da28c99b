package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Creates GetBlockedCallerIdUseCaseImpl from a single UserRepository source, which is read only
 * inside get().
 */
public final class GetBlockedCallerIdUseCaseImpl_Factory implements e_2<GetBlockedCallerIdUseCaseImpl> {
    private final i_2<UserRepository> userRepository;


    public GetBlockedCallerIdUseCaseImpl_Factory(i_2<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static GetBlockedCallerIdUseCaseImpl_Factory create(i_2<UserRepository> provider) {
        return new GetBlockedCallerIdUseCaseImpl_Factory(provider);
    }

    public static GetBlockedCallerIdUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetBlockedCallerIdUseCaseImpl(userRepository);
    }


    @Override
    public GetBlockedCallerIdUseCaseImpl get() {
        // Each call builds a new use case. Whether the repository is shared depends on the source
        // alone.
        return newInstance(this.userRepository.get());
    }
}
