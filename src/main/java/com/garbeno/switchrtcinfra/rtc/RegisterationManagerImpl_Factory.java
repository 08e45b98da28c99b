package com.garbeno.switchrtcinfra.rtc;

import di.BindingFactory;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository;

import concurrent.Dispatcher;
import concurrent.Scope;

import inject.ValueProvider;

/**
 * Builds a RegisterationManagerImpl from eight providers. Nothing is cached, so every get()
 * resolves all of them and returns a new instance.
 */
public final class RegisterationManagerImpl_Factory implements BindingFactory<RegisterationManagerImpl> {
    private final ValueProvider<AppLog> appLogProvider;
    private final ValueProvider<Dispatcher> dispatcherProvider;
    private final ValueProvider<DpRegistrationManager> dpRegistrationManagerProvider;
    private final ValueProvider<Scope> scopeProvider;
    private final ValueProvider<SipConfigRepository> sipConfigRepositoryProvider;
    private final ValueProvider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider;
    private final ValueProvider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;
    private final ValueProvider<SwitchRtcRepository> switchRtcRepositoryProvider;

    /**
     * Argument order is log, SIP config, dispatcher, scope, registration manager, configuration
     * manager, leg connection manager, repository, which differs from the field order. Every type
     * is distinct, so a swapped argument does not compile. Providers are only stored here, so a
     * null one surfaces at get().
     */
    public RegisterationManagerImpl_Factory(ValueProvider<AppLog> appLogProvider, ValueProvider<SipConfigRepository> sipConfigRepositoryProvider, ValueProvider<Dispatcher> dispatcherProvider, ValueProvider<Scope> scopeProvider, ValueProvider<DpRegistrationManager> dpRegistrationManagerProvider, ValueProvider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider, ValueProvider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider, ValueProvider<SwitchRtcRepository> switchRtcRepositoryProvider) {
        this.appLogProvider = appLogProvider;
        this.sipConfigRepositoryProvider = sipConfigRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
        this.dpRegistrationManagerProvider = dpRegistrationManagerProvider;
        this.switchRtcConfigurationManagerProvider = switchRtcConfigurationManagerProvider;
        this.switchRTCLegConnectionManagerProvider = switchRTCLegConnectionManagerProvider;
        this.switchRtcRepositoryProvider = switchRtcRepositoryProvider;
    }

    public static RegisterationManagerImpl_Factory create(ValueProvider<AppLog> appLogProvider, ValueProvider<SipConfigRepository> sipConfigRepositoryProvider, ValueProvider<Dispatcher> dispatcherProvider, ValueProvider<Scope> scopeProvider, ValueProvider<DpRegistrationManager> dpRegistrationManagerProvider, ValueProvider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider, ValueProvider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider, ValueProvider<SwitchRtcRepository> switchRtcRepositoryProvider) {
        return new RegisterationManagerImpl_Factory(appLogProvider, sipConfigRepositoryProvider, dispatcherProvider, scopeProvider, dpRegistrationManagerProvider, switchRtcConfigurationManagerProvider, switchRTCLegConnectionManagerProvider, switchRtcRepositoryProvider);
    }

    /**
     * Bypasses the providers. Argument order must match RegisterationManagerImpl's constructor
     * exactly.
     */
    public static RegisterationManagerImpl newInstance(AppLog appLog, SipConfigRepository sipConfigRepository, Dispatcher dispatcher, Scope scope, DpRegistrationManager dpRegistrationManager, SwitchRtcConfigurationManager switchRtcConfigurationManager, SwitchRTCLegConnectionManager switchRTCLegConnectionManager, SwitchRtcRepository switchRtcRepository) {
        return new RegisterationManagerImpl(appLog, sipConfigRepository, dispatcher, scope, dpRegistrationManager, switchRtcConfigurationManager, switchRTCLegConnectionManager, switchRtcRepository);
    }

    @Override
    public RegisterationManagerImpl get() {
        // Providers are resolved left to right, so the log is obtained first and the repository
        // last. If one throws, later ones are never asked.
        return newInstance(this.appLogProvider.get(), this.sipConfigRepositoryProvider.get(), this.dispatcherProvider.get(), this.scopeProvider.get(), this.dpRegistrationManagerProvider.get(), this.switchRtcConfigurationManagerProvider.get(), this.switchRTCLegConnectionManagerProvider.get(), this.switchRtcRepositoryProvider.get());
    }
}
