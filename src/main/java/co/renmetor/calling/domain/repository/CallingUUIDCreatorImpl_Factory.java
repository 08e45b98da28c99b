package co.renmetor.calling.domain.repository;

import com.garbeno.logging.AppLog;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Holds only the provider; each get() asks it for an AppLog and builds a new
 * CallingUUIDCreatorImpl, caching nothing.
 */
public final class CallingUUIDCreatorImpl_Factory implements e<CallingUUIDCreatorImpl> {
    private final a<AppLog> appLogProvider;

    public CallingUUIDCreatorImpl_Factory(a<AppLog> appLogProvider) {
        this.appLogProvider = appLogProvider;
    }

    public static CallingUUIDCreatorImpl_Factory create(a<AppLog> appLogProvider) {
        return new CallingUUIDCreatorImpl_Factory(appLogProvider);
    }

    public static CallingUUIDCreatorImpl newInstance(AppLog appLog) {
        return new CallingUUIDCreatorImpl(appLog);
    }

    @Override
    public CallingUUIDCreatorImpl get() {
        return newInstance(this.appLogProvider.get());
    }
}
