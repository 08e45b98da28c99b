package com.garbeno.loginmicrosoft;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds MicrosoftAuthHelperImpl from five providers, creating a new instance on every get().
 */
public final class MicrosoftAuthHelperImpl_Factory implements Factory<MicrosoftAuthHelperImpl> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppLog> appLogProvider;
    private final Provider<CoroutineScope> authConfigProvider;
    private final Provider<CoroutineDispatcher> authClientProvider;
    private final Provider<Integer> requestCodeProvider;

    public MicrosoftAuthHelperImpl_Factory(Provider<Application> applicationProvider, Provider<AppLog> appLogProvider, Provider<CoroutineScope> authConfigProvider, Provider<CoroutineDispatcher> authClientProvider, Provider<Integer> requestCodeProvider) {
        this.applicationProvider = applicationProvider;
        this.appLogProvider = appLogProvider;
        this.authConfigProvider = authConfigProvider;
        this.authClientProvider = authClientProvider;
        this.requestCodeProvider = requestCodeProvider;
    }

    public static MicrosoftAuthHelperImpl_Factory create(Provider<Application> applicationProvider, Provider<AppLog> appLogProvider, Provider<CoroutineScope> authConfigProvider, Provider<CoroutineDispatcher> authClientProvider, Provider<Integer> requestCodeProvider) {
        return new MicrosoftAuthHelperImpl_Factory(applicationProvider, appLogProvider, authConfigProvider, authClientProvider, requestCodeProvider);
    }

    public static MicrosoftAuthHelperImpl newInstance(Application application, AppLog appLog, CoroutineScope externalScope, CoroutineDispatcher ioDispatcher, int requestCode) {
        return new MicrosoftAuthHelperImpl(application, appLog, externalScope, ioDispatcher, requestCode);
    }

    @Override
    public MicrosoftAuthHelperImpl get() {
        // intValue() unboxes the request code. A provider returning null throws
        // NullPointerException here; no default is substituted.
        return newInstance(applicationProvider.get(), appLogProvider.get(), authConfigProvider.get(), authClientProvider.get(), requestCodeProvider.get().intValue());
    }
}
