/*
 * Builds RegistrationManagerImpl objects for Dagger from eight providers: a logger, a SIP config
 * repository, the configuration manager, a coroutine scope, a DpRegistrationManager, a dispatcher,
 * a leg connection manager and the repository. The providers are kept unresolved until get(),
 * which resolves them in declaration order and passes the results to newInstance, the only place
 * the constructor is called. Unlike the DpSwitchRtcManagerImpl factory, the scope and dispatcher
 * are not adjacent here. DpRegistrationManager sits between them, and that position is repeated in
 * every parameter list.
 */
package com.garbeno.switchrtcinfra.rtc.dp;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.repository.DpSipConfigRepository;
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationManagerImpl_Factory implements Factory<RegistrationManagerImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<DpSipConfigRepository> dpSipConfigRepositoryProvider;

  private final Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * DpRegistrationManager is not imported, so it names the type of that name in this package.
   */
  private final Provider<DpRegistrationManager> dpRegistrationManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  private final Provider<SwitchRtcRepository> switchRtcRepositoryProvider;

  public RegistrationManagerImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DpRegistrationManager> dpRegistrationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<SwitchRtcRepository> switchRtcRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.dpSipConfigRepositoryProvider = dpSipConfigRepositoryProvider;
    this.switchRtcConfigurationManagerProvider = switchRtcConfigurationManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dpRegistrationManagerProvider = dpRegistrationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.legConnectionManagerProvider = legConnectionManagerProvider;
    this.switchRtcRepositoryProvider = switchRtcRepositoryProvider;
  }

  /**
   * Static form of the constructor with the same eight parameters in the same order; the providers
   * are not called here.
   */
  public static RegistrationManagerImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      Provider<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DpRegistrationManager> dpRegistrationManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      Provider<SwitchRtcRepository> switchRtcRepositoryProvider) {
    return new RegistrationManagerImpl_Factory(appLogProvider, dpSipConfigRepositoryProvider, switchRtcConfigurationManagerProvider, scopeProvider, dpRegistrationManagerProvider, dispatcherProvider, legConnectionManagerProvider, switchRtcRepositoryProvider);
  }

  /**
   * Builds a manager from resolved values without any provider, for a caller that already holds
   * all eight dependencies.
   */
  public static RegistrationManagerImpl newInstance(AppLog appLog,
      DpSipConfigRepository dpSipConfigRepository,
      SwitchRtcConfigurationManager switchRtcConfigurationManager, CoroutineScope scope,
      DpRegistrationManager dpRegistrationManager, CoroutineDispatcher dispatcher,
      SwitchRTCLegConnectionManager legConnectionManager,
      SwitchRtcRepository switchRtcRepository) {
    return new RegistrationManagerImpl(appLog, dpSipConfigRepository, switchRtcConfigurationManager, scope, dpRegistrationManager, dispatcher, legConnectionManager, switchRtcRepository);
  }

  @Override
  public RegistrationManagerImpl get() {
    // Every call queries each provider once, left to right, and returns a new
    // RegistrationManagerImpl. An exception from any provider stops construction.
    return newInstance(appLogProvider.get(), dpSipConfigRepositoryProvider.get(), switchRtcConfigurationManagerProvider.get(), scopeProvider.get(), dpRegistrationManagerProvider.get(), dispatcherProvider.get(), legConnectionManagerProvider.get(), switchRtcRepositoryProvider.get());
  }
}
