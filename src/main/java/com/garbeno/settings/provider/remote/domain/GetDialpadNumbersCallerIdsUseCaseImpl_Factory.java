package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Creates GetDialpadNumbersCallerIdsUseCaseImpl from one UserRepository source, which is stored
 * here without being read.
 */
public final class GetDialpadNumbersCallerIdsUseCaseImpl_Factory implements e_2<GetDialpadNumbersCallerIdsUseCaseImpl> {
    private final i_2<UserRepository> userRepository;


    public GetDialpadNumbersCallerIdsUseCaseImpl_Factory(i_2<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static GetDialpadNumbersCallerIdsUseCaseImpl_Factory create(i_2<UserRepository> provider) {
        return new GetDialpadNumbersCallerIdsUseCaseImpl_Factory(provider);
    }

    public static GetDialpadNumbersCallerIdsUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetDialpadNumbersCallerIdsUseCaseImpl(userRepository);
    }


    @Override
    public GetDialpadNumbersCallerIdsUseCaseImpl get() {
        // Each call reads the source again and returns a new use case instance. Nothing is kept
        // between calls.
        return newInstance(this.userRepository.get());
    }
}
