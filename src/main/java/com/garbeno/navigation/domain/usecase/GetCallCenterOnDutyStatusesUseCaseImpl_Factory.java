package com.garbeno.navigation.domain.usecase;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.UserRepository;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

public final class GetCallCenterOnDutyStatusesUseCaseImpl_Factory implements e<GetCallCenterOnDutyStatusesUseCaseImpl> {
    private final a<Resources> resourcesProvider;
    private final a<UserRepository> userRepositoryProvider;

    /**
     * The parameter order (resources, then user repository) must match create, newInstance and the
     * GetCallCenterOnDutyStatusesUseCaseImpl constructor.
     */
    public GetCallCenterOnDutyStatusesUseCaseImpl_Factory(a<Resources> resourcesProvider, a<UserRepository> userRepositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetCallCenterOnDutyStatusesUseCaseImpl_Factory create(a<Resources> resourcesProvider, a<UserRepository> userRepositoryProvider) {
        return new GetCallCenterOnDutyStatusesUseCaseImpl_Factory(resourcesProvider, userRepositoryProvider);
    }

    public static GetCallCenterOnDutyStatusesUseCaseImpl newInstance(Resources resources, UserRepository userRepository) {
        return new GetCallCenterOnDutyStatusesUseCaseImpl(resources, userRepository);
    }

    @Override
    public GetCallCenterOnDutyStatusesUseCaseImpl get() {
        // Each call reads both providers and returns a fresh instance; nothing is cached.
        return newInstance(this.resourcesProvider.get(), this.userRepositoryProvider.get());
    }
}
