package co.renmetor.calling.rtc;

import com.garbeno.logging.AppLog;
import com.garbeno.login.domain.LoginDelegate;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Each get() builds a new RefreshCredentialUseCaseImpl; nothing in this factory caches the
 * instance it returns.
 */
public final class RefreshCredentialUseCaseImpl_Factory implements e<RefreshCredentialUseCaseImpl> {
    private final a<AppLog> appLogProvider;
    private final a<LoginDelegate> loginDelegateProvider;

    public RefreshCredentialUseCaseImpl_Factory(a<AppLog> appLogProvider, a<LoginDelegate> loginDelegateProvider) {
        this.appLogProvider = appLogProvider;
        this.loginDelegateProvider = loginDelegateProvider;
    }

    public static RefreshCredentialUseCaseImpl_Factory create(a<AppLog> appLogProvider, a<LoginDelegate> loginDelegateProvider) {
        return new RefreshCredentialUseCaseImpl_Factory(appLogProvider, loginDelegateProvider);
    }

    public static RefreshCredentialUseCaseImpl newInstance(AppLog appLog, LoginDelegate loginDelegate) {
        return new RefreshCredentialUseCaseImpl(appLog, loginDelegate);
    }

    @Override
    public RefreshCredentialUseCaseImpl get() {
        // Both providers are read on every call, appLog first, then loginDelegate, matching the
        // order of the constructor parameters.
        return newInstance(this.appLogProvider.get(), this.loginDelegateProvider.get());
    }
}
