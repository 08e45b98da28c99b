/*
 * Builds RefreshCredentialUseCaseImpl objects for Dagger. The factory holds two providers, and on
 * each get it pulls one AppLog and one LoginDelegate from them. It then passes both to the
 * constructor through newInstance.
 */
package co.renmetor.calling.rtc;

import com.garbeno.logging.AppLog;
import com.garbeno.login.domain.LoginDelegate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefreshCredentialUseCaseImpl_Factory implements Factory<RefreshCredentialUseCaseImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<LoginDelegate> loginDelegateProvider;

    public RefreshCredentialUseCaseImpl_Factory(Provider<AppLog> appLogProvider, Provider<LoginDelegate> loginDelegateProvider) {
        this.appLogProvider = appLogProvider;
        this.loginDelegateProvider = loginDelegateProvider;
    }

    public static RefreshCredentialUseCaseImpl_Factory create(Provider<AppLog> appLogProvider, Provider<LoginDelegate> loginDelegateProvider) {
        return new RefreshCredentialUseCaseImpl_Factory(appLogProvider, loginDelegateProvider);
    }

    /**
     * Lets callers that already hold both dependencies build an instance with no providers. get
     * also routes through here, so both paths share one constructor call.
     */
    public static RefreshCredentialUseCaseImpl newInstance(AppLog appLog, LoginDelegate loginDelegate) {
        return new RefreshCredentialUseCaseImpl(appLog, loginDelegate);
    }

    @Override
    public RefreshCredentialUseCaseImpl get() {
        return newInstance(this.appLogProvider.get(), this.loginDelegateProvider.get());
    }
}
