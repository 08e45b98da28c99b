/*
 * Creates RegisterationManagerImpl objects on demand from eight stored providers covering logging,
 * SIP configuration, a Dispatcher and Scope, registration and connection managers, configuration
 * and a repository. The constructor and create only store the providers; get resolves each one and
 * forwards the results to newInstance, which calls the implementation constructor. No state beyond
 * the provider references is kept, so every get yields a new RegisterationManagerImpl.
 */
package com.garbeno.switchrtcinfra.rtc;

import dagger.internal.Factory;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository;

import concurrent.Dispatcher;
import concurrent.Scope;

import javax.inject.Provider;

public final class RegisterationManagerImpl_Factory implements Factory<RegisterationManagerImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<DpRegistrationManager> dpRegistrationManagerProvider;
    private final Provider<Scope> scopeProvider;
    private final Provider<SipConfigRepository> sipConfigRepositoryProvider;
    private final Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider;
    private final Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;
    private final Provider<SwitchRtcRepository> switchRtcRepositoryProvider;

    /**
     * The argument order here, AppLog, SipConfigRepository, Dispatcher, Scope,
     * DpRegistrationManager, SwitchRtcConfigurationManager, SwitchRTCLegConnectionManager,
     * SwitchRtcRepository, is the same in create, newInstance and the target constructor and
     * differs from the field list above; changing one of these signatures means changing all of
     * them together.
     */
    public RegisterationManagerImpl_Factory(Provider<AppLog> appLogProvider, Provider<SipConfigRepository> sipConfigRepositoryProvider, Provider<Dispatcher> dispatcherProvider, Provider<Scope> scopeProvider, Provider<DpRegistrationManager> dpRegistrationManagerProvider, Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider, Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider, Provider<SwitchRtcRepository> switchRtcRepositoryProvider) {
        this.appLogProvider = appLogProvider;
        this.sipConfigRepositoryProvider = sipConfigRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
        this.dpRegistrationManagerProvider = dpRegistrationManagerProvider;
        this.switchRtcConfigurationManagerProvider = switchRtcConfigurationManagerProvider;
        this.switchRTCLegConnectionManagerProvider = switchRTCLegConnectionManagerProvider;
        this.switchRtcRepositoryProvider = switchRtcRepositoryProvider;
    }

    public static RegisterationManagerImpl_Factory create(Provider<AppLog> appLogProvider, Provider<SipConfigRepository> sipConfigRepositoryProvider, Provider<Dispatcher> dispatcherProvider, Provider<Scope> scopeProvider, Provider<DpRegistrationManager> dpRegistrationManagerProvider, Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider, Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider, Provider<SwitchRtcRepository> switchRtcRepositoryProvider) {
        return new RegisterationManagerImpl_Factory(appLogProvider, sipConfigRepositoryProvider, dispatcherProvider, scopeProvider, dpRegistrationManagerProvider, switchRtcConfigurationManagerProvider, switchRTCLegConnectionManagerProvider, switchRtcRepositoryProvider);
    }

    /**
     * Usable without providers when all eight dependencies are already in hand; it passes them
     * through in the same order with no checks, so a null argument reaches the constructor as is.
     */
    public static RegisterationManagerImpl newInstance(AppLog appLog, SipConfigRepository sipConfigRepository, Dispatcher dispatcher, Scope scope, DpRegistrationManager dpRegistrationManager, SwitchRtcConfigurationManager switchRtcConfigurationManager, SwitchRTCLegConnectionManager switchRTCLegConnectionManager, SwitchRtcRepository switchRtcRepository) {
        return new RegisterationManagerImpl(appLog, sipConfigRepository, dispatcher, scope, dpRegistrationManager, switchRtcConfigurationManager, switchRTCLegConnectionManager, switchRtcRepository);
    }

    @Override
    public RegisterationManagerImpl get() {
        // Each provider is called exactly once per get, left to right in constructor order; an
        // exception from any provider stops the call before later providers run and before the
        // object exists.
        return newInstance(this.appLogProvider.get(), this.sipConfigRepositoryProvider.get(), this.dispatcherProvider.get(), this.scopeProvider.get(), this.dpRegistrationManagerProvider.get(), this.switchRtcConfigurationManagerProvider.get(), this.switchRTCLegConnectionManagerProvider.get(), this.switchRtcRepositoryProvider.get());
    }
}
