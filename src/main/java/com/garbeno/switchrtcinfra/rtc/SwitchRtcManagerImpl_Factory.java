/*
 * Builds SwitchRtcManagerImpl objects from eleven providers, including a RegisterationManager,
 * configuration and connection managers, analytics, a UUID creator, repositories, a Dispatcher and
 * Scope, and the remote config use case. create and the constructor only store those providers;
 * get resolves each one and forwards them to newInstance, which invokes the implementation
 * constructor. The dependency is on the RegisterationManager type, so which implementation arrives
 * depends on how that provider was bound.
 */
package com.garbeno.switchrtcinfra.rtc;

import dagger.internal.Factory;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository;

import concurrent.Dispatcher;
import concurrent.Scope;

import javax.inject.Provider;

public final class SwitchRtcManagerImpl_Factory implements Factory<SwitchRtcManagerImpl> {
    private final Provider<AppLog> appLogProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;
    /**
     * Typed as RegisterationManager rather than RegisterationManagerImpl; this factory never
     * constructs the registration manager itself, it only asks the provider for one.
     */
    private final Provider<RegisterationManager> registerationManagerProvider;
    private final Provider<Scope> scopeProvider;
    private final Provider<SipConfigRepository> sipConfigRepositoryProvider;
    private final Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider;
    private final Provider<SwitchRtcCallingAnalytics> switchRtcCallingAnalyticsProvider;
    private final Provider<SwitchRtcCallingUUIDCreator> switchRtcCallingUUIDCreatorProvider;
    private final Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;
    private final Provider<SwitchRtcRepository> switchRtcRepositoryProvider;

    /**
     * The order AppLog, SipConfigRepository, SwitchRtcConfigurationManager, Dispatcher, Scope,
     * SwitchRtcCallingUUIDCreator, RegisterationManager, SwitchRtcCallingAnalytics,
     * SwitchRtcRepository, SwitchRTCLegConnectionManager, GetRemoteConfigValueUseCase is repeated
     * in create, newInstance, get and the target constructor; since no two parameters share a
     * type, a mismatch fails compilation instead of swapping dependencies.
     */
    public SwitchRtcManagerImpl_Factory(Provider<AppLog> appLogProvider, Provider<SipConfigRepository> sipConfigRepositoryProvider, Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Scope> scopeProvider, Provider<SwitchRtcCallingUUIDCreator> switchRtcCallingUUIDCreatorProvider, Provider<RegisterationManager> registerationManagerProvider, Provider<SwitchRtcCallingAnalytics> switchRtcCallingAnalyticsProvider, Provider<SwitchRtcRepository> switchRtcRepositoryProvider, Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        this.appLogProvider = appLogProvider;
        this.sipConfigRepositoryProvider = sipConfigRepositoryProvider;
        this.switchRtcConfigurationManagerProvider = switchRtcConfigurationManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
        this.switchRtcCallingUUIDCreatorProvider = switchRtcCallingUUIDCreatorProvider;
        this.registerationManagerProvider = registerationManagerProvider;
        this.switchRtcCallingAnalyticsProvider = switchRtcCallingAnalyticsProvider;
        this.switchRtcRepositoryProvider = switchRtcRepositoryProvider;
        this.switchRTCLegConnectionManagerProvider = switchRTCLegConnectionManagerProvider;
        this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    }

    /**
     * Static counterpart of the constructor with identical parameters; it does no validation, so a
     * null provider is stored and only fails with a NullPointerException when get calls it.
     */
    public static SwitchRtcManagerImpl_Factory create(Provider<AppLog> appLogProvider, Provider<SipConfigRepository> sipConfigRepositoryProvider, Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Scope> scopeProvider, Provider<SwitchRtcCallingUUIDCreator> switchRtcCallingUUIDCreatorProvider, Provider<RegisterationManager> registerationManagerProvider, Provider<SwitchRtcCallingAnalytics> switchRtcCallingAnalyticsProvider, Provider<SwitchRtcRepository> switchRtcRepositoryProvider, Provider<SwitchRTCLegConnectionManager> switchRTCLegConnectionManagerProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider) {
        return new SwitchRtcManagerImpl_Factory(appLogProvider, sipConfigRepositoryProvider, switchRtcConfigurationManagerProvider, dispatcherProvider, scopeProvider, switchRtcCallingUUIDCreatorProvider, registerationManagerProvider, switchRtcCallingAnalyticsProvider, switchRtcRepositoryProvider, switchRTCLegConnectionManagerProvider, getRemoteConfigValueUseCaseProvider);
    }

    /**
     * Takes resolved dependencies directly, bypassing the providers, and always returns a newly
     * constructed SwitchRtcManagerImpl.
     */
    public static SwitchRtcManagerImpl newInstance(AppLog appLog, SipConfigRepository sipConfigRepository, SwitchRtcConfigurationManager switchRtcConfigurationManager, Dispatcher dispatcher, Scope scope, SwitchRtcCallingUUIDCreator switchRtcCallingUUIDCreator, RegisterationManager registerationManager, SwitchRtcCallingAnalytics switchRtcCallingAnalytics, SwitchRtcRepository switchRtcRepository, SwitchRTCLegConnectionManager switchRTCLegConnectionManager, GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
        return new SwitchRtcManagerImpl(appLog, sipConfigRepository, switchRtcConfigurationManager, dispatcher, scope, switchRtcCallingUUIDCreator, registerationManager, switchRtcCallingAnalytics, switchRtcRepository, switchRTCLegConnectionManager, getRemoteConfigValueUseCase);
    }

    @Override
    public SwitchRtcManagerImpl get() {
        // Providers are called left to right, so the AppLog provider runs first and the remote
        // config provider last; each get asks every provider again, so whether the
        // RegisterationManager, for example, is shared with other objects depends on that
        // provider, not on this factory.
        return newInstance(this.appLogProvider.get(), this.sipConfigRepositoryProvider.get(), this.switchRtcConfigurationManagerProvider.get(), this.dispatcherProvider.get(), this.scopeProvider.get(), this.switchRtcCallingUUIDCreatorProvider.get(), this.registerationManagerProvider.get(), this.switchRtcCallingAnalyticsProvider.get(), this.switchRtcRepositoryProvider.get(), this.switchRTCLegConnectionManagerProvider.get(), this.getRemoteConfigValueUseCaseProvider.get());
    }
}
