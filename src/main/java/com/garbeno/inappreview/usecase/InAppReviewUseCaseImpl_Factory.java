/*
 * Supplies InAppReviewUseCaseImpl with six dependencies: a user repository, the in-app review
 * analytics, a remote-config lookup use case, the review data store, a time provider and a
 * coroutine dispatcher. The constructor stores one provider per dependency. get() reads each
 * provider once per call, and newInstance forwards the values by position to the
 * InAppReviewUseCaseImpl constructor. Fields are declared in a different order from the
 * parameters, which is harmless because they are assigned by name.
 */
package com.garbeno.inappreview.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.TimeProvider;
import com.garbeno.inappreview.InAppReviewAnalytics;
import com.garbeno.inappreview.data.datastore.InAppReviewDataStore;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppReviewUseCaseImpl_Factory implements Factory<InAppReviewUseCaseImpl> {
    private final Provider<InAppReviewAnalytics> analyticsProvider;
    /**
     * Filled from the last constructor parameter and passed to newInstance as the last argument,
     * named dependency.
     */
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
    private final Provider<InAppReviewDataStore> dataStoreProvider;
    private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;
    private final Provider<TimeProvider> timeProviderProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order (repository, analytics, remote config, data store, time, dispatcher) is
     * the order get() uses when calling newInstance, and create() must use the same order.
     */
    public InAppReviewUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider, Provider<InAppReviewAnalytics> analyticsProvider, Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider, Provider<InAppReviewDataStore> dataStoreProvider, Provider<TimeProvider> timeProviderProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    public static InAppReviewUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<InAppReviewAnalytics> analyticsProvider, Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider, Provider<InAppReviewDataStore> dataStoreProvider, Provider<TimeProvider> timeProviderProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        return new InAppReviewUseCaseImpl_Factory(userRepositoryProvider, analyticsProvider, remoteConfigUseCaseProvider, dataStoreProvider, timeProviderProvider, defaultDispatcherProvider);
    }

    public static InAppReviewUseCaseImpl newInstance(UserRepository userRepository, InAppReviewAnalytics inAppReviewAnalytics, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, InAppReviewDataStore inAppReviewDataStore, TimeProvider timeProvider, CoroutineDispatcher dependency) {
        return new InAppReviewUseCaseImpl(userRepository, inAppReviewAnalytics, getRemoteConfigValueUseCase, inAppReviewDataStore, timeProvider, dependency);
    }

    @Override // rf.Provider
    public InAppReviewUseCaseImpl get() {
        // Every call builds a new use case, and a provider that fails stops construction before
        // the constructor runs.
        return newInstance(this.userRepositoryProvider.get(), this.analyticsProvider.get(), this.remoteConfigUseCaseProvider.get(), this.dataStoreProvider.get(), this.timeProviderProvider.get(), this.defaultDispatcherProvider.get());
    }
}
