/*
 * Dagger factory that stores five providers and, on each get(), resolves them and builds a
 * MicrosoftAuthHelperImpl through newInstance; create is a static way to make the factory itself.
 */
package com.garbeno.loginmicrosoft;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MicrosoftAuthHelperImpl_Factory implements Factory<MicrosoftAuthHelperImpl> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppLog> appLogProvider;
    private final Provider<CoroutineScope> externalScopeProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    /**
     * The request code arrives boxed as an Integer and is unboxed in get(); a provider that
     * returns null makes that unboxing throw NullPointerException.
     */
    private final Provider<Integer> requestCodeProvider;

    public MicrosoftAuthHelperImpl_Factory(Provider<Application> applicationProvider, Provider<AppLog> appLogProvider, Provider<CoroutineScope> externalScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Integer> requestCodeProvider) {
        this.applicationProvider = applicationProvider;
        this.appLogProvider = appLogProvider;
        this.externalScopeProvider = externalScopeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.requestCodeProvider = requestCodeProvider;
    }

    public static MicrosoftAuthHelperImpl_Factory create(Provider<Application> applicationProvider, Provider<AppLog> appLogProvider, Provider<CoroutineScope> externalScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Integer> requestCodeProvider) {
        return new MicrosoftAuthHelperImpl_Factory(applicationProvider, appLogProvider, externalScopeProvider, ioDispatcherProvider, requestCodeProvider);
    }

    /**
     * Takes the request code as a primitive int, so callers that already hold plain values need no
     * provider and no boxing.
     */
    public static MicrosoftAuthHelperImpl newInstance(Application application, AppLog appLog, CoroutineScope externalScope, CoroutineDispatcher ioDispatcher, int requestCode) {
        return new MicrosoftAuthHelperImpl(application, appLog, externalScope, ioDispatcher, requestCode);
    }

    @Override
    public MicrosoftAuthHelperImpl get() {
        // intValue() turns the provided Integer into the int that newInstance expects; the other
        // four values are passed on as they come.
        return newInstance(applicationProvider.get(), appLogProvider.get(), externalScopeProvider.get(), ioDispatcherProvider.get(), requestCodeProvider.get().intValue());
    }
}
