/*
 * Builds DpSwitchRtcManagerImpl objects for Dagger from twelve dependency providers. They cover
 * logging, SIP configuration, the configuration manager, the coroutine scope and dispatcher, call
 * UUID creation, registration, analytics, the repository, leg connection management, remote config
 * lookup and login state. The constructor and create only store the providers; get() resolves them
 * and passes the values to newInstance, the single call site of the manager constructor. The same
 * twelve-item order is repeated in the fields, both constructor-style parameter lists, newInstance
 * and both call sites, so a dependency change must go into all of them at the same position.
 */
package com.garbeno.switchrtcinfra.rtc.dp;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.switchrtcinfra.repository.DpSipConfigRepository;
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository;
import com.garbeno.switchrtcinfra.rtc.LoginStateUseCase;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingUUIDCreator;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so a component can hold this object and call get()
 * whenever a DpSwitchRtcManagerImpl is needed.
 */
public final class DpSwitchRtcManagerImpl_Factory implements Factory<DpSwitchRtcManagerImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<DpSipConfigRepository> dpSipConfigRepositoryProvider;

  private final Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;

  /**
   * The scope and dispatcher come from separate providers, so the manager receives them as two
   * independent values.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SwitchRtcCallingUUIDCreator> callingUUIDCreatorProvider;

  /**
   * RegistrationManager is referenced without an import, so it resolves to the type of that name
   * in this package.
   */
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider;

  private final Provider<SwitchRtcRepository> switchRtcRepositoryProvider;

  private final Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  /**
   * Both of these are passed to the manager as use-case objects rather than as already computed
   * values.
   */
  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<LoginStateUseCase> loginStateUseCaseProvider;

  public DpSwitchRtcManagerImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRtcCallingUUIDCreator> callingUUIDCreatorProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      Provider<SwitchRtcRepository> switchRtcRepositoryProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<LoginStateUseCase> loginStateUseCaseProvider) {
    this.appLogProvider = appLogProvider;
    this.dpSipConfigRepositoryProvider = dpSipConfigRepositoryProvider;
    this.switchRtcConfigurationManagerProvider = switchRtcConfigurationManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.callingUUIDCreatorProvider = callingUUIDCreatorProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.switchRtcRepositoryProvider = switchRtcRepositoryProvider;
    this.legConnectionManagerProvider = legConnectionManagerProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.loginStateUseCaseProvider = loginStateUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor with the identical parameter list. It adds no
   * validation, so a null provider surfaces as a NullPointerException only when get() runs.
   */
  public static DpSwitchRtcManagerImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRtcCallingUUIDCreator> callingUUIDCreatorProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      Provider<SwitchRtcRepository> switchRtcRepositoryProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<LoginStateUseCase> loginStateUseCaseProvider) {
    return new DpSwitchRtcManagerImpl_Factory(appLogProvider, dpSipConfigRepositoryProvider, switchRtcConfigurationManagerProvider, scopeProvider, dispatcherProvider, callingUUIDCreatorProvider, registrationManagerProvider, callingAnalyticsProvider, switchRtcRepositoryProvider, legConnectionManagerProvider, getRemoteConfigValueUseCaseProvider, loginStateUseCaseProvider);
  }

  /**
   * Takes resolved dependencies and calls the constructor with them in the same order. Every
   * parameter has a different declared type, which lets the compiler reject most swapped
   * arguments.
   */
  public static DpSwitchRtcManagerImpl newInstance(AppLog appLog,
      DpSipConfigRepository dpSipConfigRepository,
      SwitchRtcConfigurationManager switchRtcConfigurationManager, CoroutineScope scope,
      CoroutineDispatcher dispatcher, SwitchRtcCallingUUIDCreator callingUUIDCreator,
      RegistrationManager registrationManager, SwitchRtcCallingAnalytics callingAnalytics,
      SwitchRtcRepository switchRtcRepository,
      SwitchRTCLegConnectionManager legConnectionManager,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      LoginStateUseCase loginStateUseCase) {
    return new DpSwitchRtcManagerImpl(appLog, dpSipConfigRepository, switchRtcConfigurationManager, scope, dispatcher, callingUUIDCreator, registrationManager, callingAnalytics, switchRtcRepository, legConnectionManager, getRemoteConfigValueUseCase, loginStateUseCase);
  }

  @Override
  public DpSwitchRtcManagerImpl get() {
    // All twelve providers are called left to right on every invocation, producing a new manager
    // each time. If one provider throws, the providers after it are not called and no manager is
    // created.
    return newInstance(appLogProvider.get(), dpSipConfigRepositoryProvider.get(), switchRtcConfigurationManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get(), callingUUIDCreatorProvider.get(), registrationManagerProvider.get(), callingAnalyticsProvider.get(), switchRtcRepositoryProvider.get(), legConnectionManagerProvider.get(), getRemoteConfigValueUseCaseProvider.get(), loginStateUseCaseProvider.get());
  }
}
