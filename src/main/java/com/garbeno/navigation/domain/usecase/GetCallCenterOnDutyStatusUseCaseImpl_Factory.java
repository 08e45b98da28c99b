/*
 * Dagger factory that builds GetCallCenterOnDutyStatusUseCaseImpl from a UserRepository provider.
 * create only wraps the provider, and each get() asks the provider for a repository and constructs
 * a new use case through newInstance.
 */
package com.garbeno.navigation.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCallCenterOnDutyStatusUseCaseImpl_Factory implements Factory<GetCallCenterOnDutyStatusUseCaseImpl> {
    private final Provider<UserRepository> userRepositoryProvider;

    public GetCallCenterOnDutyStatusUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetCallCenterOnDutyStatusUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new GetCallCenterOnDutyStatusUseCaseImpl_Factory(userRepositoryProvider);
    }

    /**
     * Builds the use case from a repository already in hand; get() routes through here, so
     * construction happens in one place.
     */
    public static GetCallCenterOnDutyStatusUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetCallCenterOnDutyStatusUseCaseImpl(userRepository);
    }

    @Override
    public GetCallCenterOnDutyStatusUseCaseImpl get() {
        return newInstance(this.userRepositoryProvider.get());
    }
}
