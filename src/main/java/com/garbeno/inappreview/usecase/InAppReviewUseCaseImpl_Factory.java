package com.garbeno.inappreview.usecase;

import Li.I_2;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.inappreview.InAppReviewAnalytics;
import com.garbeno.inappreview.data.datastore.InAppReviewDataStore;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import rf.e_2;
import rf.i_2;

public final class InAppReviewUseCaseImpl_Factory implements e_2<InAppReviewUseCaseImpl> {
    private final i_2<InAppReviewAnalytics> analyticsProvider;
    private final i_2<I_2> dependencyProvider;
    private final i_2<InAppReviewDataStore> dataStoreProvider;
    private final i_2<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;
    private final i_2<TimeProvider> timeProviderProvider;
    private final i_2<UserRepository> userRepositoryProvider;

    /**
     * The parameter order starts with the user repository, unlike the field order above, and must
     * match newInstance and the InAppReviewUseCaseImpl constructor. All six types differ, so a
     * misordering fails to compile rather than passing a dependency into the wrong slot.
     */
    public InAppReviewUseCaseImpl_Factory(i_2<UserRepository> userRepositoryProvider, i_2<InAppReviewAnalytics> analyticsProvider, i_2<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider, i_2<InAppReviewDataStore> dataStoreProvider, i_2<TimeProvider> timeProviderProvider, i_2<I_2> dependencyProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static InAppReviewUseCaseImpl_Factory create(i_2<UserRepository> userRepositoryProvider, i_2<InAppReviewAnalytics> analyticsProvider, i_2<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider, i_2<InAppReviewDataStore> dataStoreProvider, i_2<TimeProvider> timeProviderProvider, i_2<I_2> dependencyProvider) {
        return new InAppReviewUseCaseImpl_Factory(userRepositoryProvider, analyticsProvider, remoteConfigUseCaseProvider, dataStoreProvider, timeProviderProvider, dependencyProvider);
    }

    public static InAppReviewUseCaseImpl newInstance(UserRepository userRepository, InAppReviewAnalytics inAppReviewAnalytics, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, InAppReviewDataStore inAppReviewDataStore, TimeProvider timeProvider, I_2 dependency) {
        return new InAppReviewUseCaseImpl(userRepository, inAppReviewAnalytics, getRemoteConfigValueUseCase, inAppReviewDataStore, timeProvider, dependency);
    }

    @Override // rf.i_2
    public InAppReviewUseCaseImpl get() {
        // Builds a new use case on every call. The providers are asked in argument order, from
        // user repository to dependency.
        return newInstance(this.userRepositoryProvider.get(), this.analyticsProvider.get(), this.remoteConfigUseCaseProvider.get(), this.dataStoreProvider.get(), this.timeProviderProvider.get(), this.dependencyProvider.get());
    }
}
