package com.garbeno.navigation.domain.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Builds a new GetCallCenterOnDutyStatusUseCaseImpl on every get(), reading userRepositoryProvider
 * each time.
 */
public final class GetCallCenterOnDutyStatusUseCaseImpl_Factory implements e<GetCallCenterOnDutyStatusUseCaseImpl> {
    private final a<UserRepository> userRepositoryProvider;

    public GetCallCenterOnDutyStatusUseCaseImpl_Factory(a<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetCallCenterOnDutyStatusUseCaseImpl_Factory create(a<UserRepository> userRepositoryProvider) {
        return new GetCallCenterOnDutyStatusUseCaseImpl_Factory(userRepositoryProvider);
    }

    /**
     * Lets a caller that already holds a UserRepository skip the provider.
     */
    public static GetCallCenterOnDutyStatusUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetCallCenterOnDutyStatusUseCaseImpl(userRepository);
    }

    @Override
    public GetCallCenterOnDutyStatusUseCaseImpl get() {
        return newInstance(this.userRepositoryProvider.get());
    }
}
