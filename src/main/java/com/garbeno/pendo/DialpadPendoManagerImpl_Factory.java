package com.garbeno.pendo;

import android.app.Application;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

public final class DialpadPendoManagerImpl_Factory implements e<DialpadPendoManagerImpl> {
    private final a<AppLog> appLogProvider;
    private final a<Application> applicationProvider;
    private final a<UserRepository> userRepositoryProvider;

    /**
     * The constructor order is application, log, repository; create, newInstance and get all pass
     * arguments in this order.
     */
    public DialpadPendoManagerImpl_Factory(a<Application> applicationProvider, a<AppLog> appLogProvider, a<UserRepository> userRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.appLogProvider = appLogProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static DialpadPendoManagerImpl_Factory create(a<Application> applicationProvider, a<AppLog> appLogProvider, a<UserRepository> userRepositoryProvider) {
        return new DialpadPendoManagerImpl_Factory(applicationProvider, appLogProvider, userRepositoryProvider);
    }

    public static DialpadPendoManagerImpl newInstance(Application application, AppLog appLog, UserRepository userRepository) {
        return new DialpadPendoManagerImpl(application, appLog, userRepository);
    }

    @Override
    public DialpadPendoManagerImpl get() {
        // Every call builds a separate DialpadPendoManagerImpl, so a shared instance must be kept
        // outside this factory.
        return newInstance(this.applicationProvider.get(), this.appLogProvider.get(), this.userRepositoryProvider.get());
    }
}
