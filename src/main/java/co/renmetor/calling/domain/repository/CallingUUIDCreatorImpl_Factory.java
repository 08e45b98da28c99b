/*
 * Dagger factory that builds CallingUUIDCreatorImpl from an AppLog provider. Each get call asks
 * the provider for an AppLog and constructs a new creator, so this factory keeps no instance of
 * its own.
 */
package co.renmetor.calling.domain.repository;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallingUUIDCreatorImpl_Factory implements Factory<CallingUUIDCreatorImpl> {
    private final Provider<AppLog> appLogProvider;

    public CallingUUIDCreatorImpl_Factory(Provider<AppLog> appLogProvider) {
        this.appLogProvider = appLogProvider;
    }

    public static CallingUUIDCreatorImpl_Factory create(Provider<AppLog> appLogProvider) {
        return new CallingUUIDCreatorImpl_Factory(appLogProvider);
    }

    public static CallingUUIDCreatorImpl newInstance(AppLog appLog) {
        return new CallingUUIDCreatorImpl(appLog);
    }

    @Override
    public CallingUUIDCreatorImpl get() {
        // The provider is queried on every call, so whether the AppLog is shared depends on how
        // that provider is scoped.
        return newInstance(this.appLogProvider.get());
    }
}
