/*
 * Builds LoginViewModel instances for Dagger. The six providers passed in at construction are
 * stored, and each get() call asks every provider for a value and hands the results to
 * newInstance, which calls the LoginViewModel constructor. create is a static alternative to the
 * constructor, and newInstance builds a view model from dependencies the caller already holds,
 * with no providers involved. The fields never change after construction, so one factory can serve
 * any number of get() calls.
 */
package com.garbeno.login.presentation.viewmodel;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.data.UserUiStatesDataStore;
import com.garbeno.core.util.AppMetadataProvider;
import com.garbeno.login.analytics.LoginAnalytics;
import com.garbeno.login.domain.LoginManager;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    /**
     * Providers are kept rather than resolved values, so every get() asks them again; whether that
     * yields a new or a shared object is decided by each provider, not here.
     */
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<LoginAnalytics> loginAnalyticsProvider;
    private final Provider<DialpadConnectivityManager> connectivityManagerProvider;
    private final Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider;
    private final Provider<AppMetadataProvider> appMetadataSourceProvider;
    private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

    /**
     * Stores the providers as given without checking them; a null provider only fails later, with
     * NullPointerException, when get() calls it.
     */
    public LoginViewModel_Factory(Provider<LoginManager> loginManagerProvider,
                                  Provider<LoginAnalytics> loginAnalyticsProvider,
                                  Provider<DialpadConnectivityManager> connectivityManagerProvider,
                                  Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider,
                                  Provider<AppMetadataProvider> appMetadataSourceProvider,
                                  Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.loginAnalyticsProvider = loginAnalyticsProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.userUiStatesDataStoreProvider = userUiStatesDataStoreProvider;
        this.appMetadataSourceProvider = appMetadataSourceProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    }

    /**
     * Returns a new factory on each call; nothing is cached between calls.
     */
    public static LoginViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
                                                Provider<LoginAnalytics> loginAnalyticsProvider,
                                                Provider<DialpadConnectivityManager> connectivityManagerProvider,
                                                Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider,
                                                Provider<AppMetadataProvider> appMetadataSourceProvider,
                                                Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider) {
        return new LoginViewModel_Factory(
                loginManagerProvider,
                loginAnalyticsProvider,
                connectivityManagerProvider,
                userUiStatesDataStoreProvider,
                appMetadataSourceProvider,
                remoteConfigUseCaseProvider);
    }

    /**
     * Passes its arguments straight to the LoginViewModel constructor in the same order, so a view
     * model can be built from hand-made dependencies without any providers.
     */
    public static LoginViewModel newInstance(LoginManager loginManager,
                                             LoginAnalytics loginAnalytics, DialpadConnectivityManager connectivityManager,
                                             UserUiStatesDataStore userUiStatesDataStore,
                                             AppMetadataProvider appMetadataProvider,
                                             GetRemoteConfigValueUseCase remoteConfigUseCase) {
        return new LoginViewModel(
                loginManager,
                loginAnalytics,
                connectivityManager,
                userUiStatesDataStore,
                appMetadataProvider,
                remoteConfigUseCase);
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates these arguments left to right, so the providers are resolved in the
        // listed order, and an exception from any of them ends the call before a view model is
        // constructed.
        return newInstance(
                loginManagerProvider.get(),
                loginAnalyticsProvider.get(),
                connectivityManagerProvider.get(),
                userUiStatesDataStoreProvider.get(),
                appMetadataSourceProvider.get(),
                remoteConfigUseCaseProvider.get());
    }
}
