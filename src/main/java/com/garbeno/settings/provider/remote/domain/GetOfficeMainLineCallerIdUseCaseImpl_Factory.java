/*
 * Dagger factory for GetOfficeMainLineCallerIdUseCaseImpl. It keeps a Provider of the user
 * repository and resolves it only inside get(), which forwards the value to the constructor
 * through newInstance.
 */
package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOfficeMainLineCallerIdUseCaseImpl_Factory implements Factory<GetOfficeMainLineCallerIdUseCaseImpl> {
    private final Provider<UserRepository> userRepository;


    public GetOfficeMainLineCallerIdUseCaseImpl_Factory(Provider<UserRepository> provider) {
        this.userRepository = provider;
    }

    /**
     * Wraps the given provider without resolving it, so the repository is not requested until
     * get() runs.
     */
    public static GetOfficeMainLineCallerIdUseCaseImpl_Factory create(Provider<UserRepository> provider) {
        return new GetOfficeMainLineCallerIdUseCaseImpl_Factory(provider);
    }

    public static GetOfficeMainLineCallerIdUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetOfficeMainLineCallerIdUseCaseImpl(userRepository);
    }


    @Override
    public GetOfficeMainLineCallerIdUseCaseImpl get() {
        return newInstance(this.userRepository.get());
    }
}
