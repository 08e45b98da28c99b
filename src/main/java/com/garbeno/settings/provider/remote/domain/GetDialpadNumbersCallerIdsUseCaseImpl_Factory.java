/*
 * Dagger factory for GetDialpadNumbersCallerIdsUseCaseImpl. It stores a Provider of the user
 * repository and waits until get() to resolve it and pass the repository to the constructor
 * through newInstance.
 */
package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDialpadNumbersCallerIdsUseCaseImpl_Factory implements Factory<GetDialpadNumbersCallerIdsUseCaseImpl> {
    private final Provider<UserRepository> userRepository;


    public GetDialpadNumbersCallerIdsUseCaseImpl_Factory(Provider<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static GetDialpadNumbersCallerIdsUseCaseImpl_Factory create(Provider<UserRepository> provider) {
        return new GetDialpadNumbersCallerIdsUseCaseImpl_Factory(provider);
    }

    /**
     * Lets callers that already hold a repository skip the provider and construct the use case
     * directly.
     */
    public static GetDialpadNumbersCallerIdsUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetDialpadNumbersCallerIdsUseCaseImpl(userRepository);
    }


    @Override
    public GetDialpadNumbersCallerIdsUseCaseImpl get() {
        return newInstance(this.userRepository.get());
    }
}
