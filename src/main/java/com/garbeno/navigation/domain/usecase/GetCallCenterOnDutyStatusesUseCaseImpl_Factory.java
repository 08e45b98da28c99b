/*
 * Dagger factory for GetCallCenterOnDutyStatusesUseCaseImpl, holding providers for Android
 * Resources and the UserRepository. Each get() pulls one value from each provider, resources
 * first, and passes them to newInstance. newInstance calls the constructor with resources first
 * and repository second, so every call returns a new use case.
 */
package com.garbeno.navigation.domain.usecase;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCallCenterOnDutyStatusesUseCaseImpl_Factory implements Factory<GetCallCenterOnDutyStatusesUseCaseImpl> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The argument order here matches create and newInstance; swapping the two providers would
     * fail to compile because their types differ.
     */
    public GetCallCenterOnDutyStatusesUseCaseImpl_Factory(Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetCallCenterOnDutyStatusesUseCaseImpl_Factory create(Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider) {
        return new GetCallCenterOnDutyStatusesUseCaseImpl_Factory(resourcesProvider, userRepositoryProvider);
    }

    public static GetCallCenterOnDutyStatusesUseCaseImpl newInstance(Resources resources, UserRepository userRepository) {
        return new GetCallCenterOnDutyStatusesUseCaseImpl(resources, userRepository);
    }

    @Override
    public GetCallCenterOnDutyStatusesUseCaseImpl get() {
        return newInstance(this.resourcesProvider.get(), this.userRepositoryProvider.get());
    }
}
