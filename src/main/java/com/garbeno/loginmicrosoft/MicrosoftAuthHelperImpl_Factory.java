package com.garbeno.loginmicrosoft;

import Li.I_2;
import Li.M_2;

import android.app.Application;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds MicrosoftAuthHelperImpl from five providers, creating a new instance on every get().
 */
public final class MicrosoftAuthHelperImpl_Factory implements e_2<MicrosoftAuthHelperImpl> {
    private final i_2<Application> applicationProvider;
    private final i_2<AppLog> appLogProvider;
    private final i_2<M_2> authConfigProvider;
    private final i_2<I_2> authClientProvider;
    private final i_2<Integer> requestCodeProvider;

    public MicrosoftAuthHelperImpl_Factory(i_2<Application> applicationProvider, i_2<AppLog> appLogProvider, i_2<M_2> authConfigProvider, i_2<I_2> authClientProvider, i_2<Integer> requestCodeProvider) {
        this.applicationProvider = applicationProvider;
        this.appLogProvider = appLogProvider;
        this.authConfigProvider = authConfigProvider;
        this.authClientProvider = authClientProvider;
        this.requestCodeProvider = requestCodeProvider;
    }

    public static MicrosoftAuthHelperImpl_Factory create(i_2<Application> applicationProvider, i_2<AppLog> appLogProvider, i_2<M_2> authConfigProvider, i_2<I_2> authClientProvider, i_2<Integer> requestCodeProvider) {
        return new MicrosoftAuthHelperImpl_Factory(applicationProvider, appLogProvider, authConfigProvider, authClientProvider, requestCodeProvider);
    }

    public static MicrosoftAuthHelperImpl newInstance(Application application, AppLog appLog, M_2 externalScope, I_2 ioDispatcher, int requestCode) {
        return new MicrosoftAuthHelperImpl(application, appLog, externalScope, ioDispatcher, requestCode);
    }

    @Override
    public MicrosoftAuthHelperImpl get() {
        // intValue() unboxes the request code. A provider returning null throws
        // NullPointerException here; no default is substituted.
        return newInstance(applicationProvider.get(), appLogProvider.get(), authConfigProvider.get(), authClientProvider.get(), requestCodeProvider.get().intValue());
    }
}
