package com.garbeno.settings.provider.remote.domain;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Creates GetGroupCallerIdsUseCaseImpl from one UserRepository source, which is read only inside
 * get().
 */
public final class GetGroupCallerIdsUseCaseImpl_Factory implements e_2<GetGroupCallerIdsUseCaseImpl> {
    private final i_2<UserRepository> userRepository;


    public GetGroupCallerIdsUseCaseImpl_Factory(i_2<UserRepository> provider) {
        this.userRepository = provider;
    }

    public static GetGroupCallerIdsUseCaseImpl_Factory create(i_2<UserRepository> provider) {
        return new GetGroupCallerIdsUseCaseImpl_Factory(provider);
    }

    public static GetGroupCallerIdsUseCaseImpl newInstance(UserRepository userRepository) {
        return new GetGroupCallerIdsUseCaseImpl(userRepository);
    }


    @Override
    public GetGroupCallerIdsUseCaseImpl get() {
        // Each call builds a new use case. Whether the repository is shared depends on the source
        // alone.
        return newInstance(this.userRepository.get());
    }
}
