/*
 * Dagger factory for DialpadPendoManagerImpl with providers for the Application, an AppLog and the
 * UserRepository. get() resolves them in that order and hands them to newInstance, which calls the
 * implementation's constructor in the same order, returning a new manager on each call.
 */
package com.garbeno.pendo;

import android.app.Application;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialpadPendoManagerImpl_Factory implements Factory<DialpadPendoManagerImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameters are ordered application, log, repository, while the fields are declared log,
     * application, repository; create, newInstance and get all follow the constructor order.
     */
    public DialpadPendoManagerImpl_Factory(Provider<Application> applicationProvider, Provider<AppLog> appLogProvider, Provider<UserRepository> userRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.appLogProvider = appLogProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static DialpadPendoManagerImpl_Factory create(Provider<Application> applicationProvider, Provider<AppLog> appLogProvider, Provider<UserRepository> userRepositoryProvider) {
        return new DialpadPendoManagerImpl_Factory(applicationProvider, appLogProvider, userRepositoryProvider);
    }

    public static DialpadPendoManagerImpl newInstance(Application application, AppLog appLog, UserRepository userRepository) {
        return new DialpadPendoManagerImpl(application, appLog, userRepository);
    }

    @Override
    public DialpadPendoManagerImpl get() {
        return newInstance(this.applicationProvider.get(), this.appLogProvider.get(), this.userRepositoryProvider.get());
    }
}
