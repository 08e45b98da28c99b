package com.garbeno.switchrtcinfra.rtc.dp;

import Li.I_2;
import Li.M_2;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.repository.DpSipConfigRepository;
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManager;

import rf.e_2;
import rf.i_2;

/**
 * Creates a new RegistrationManagerImpl per get() from eight providers. Nothing is cached here, so
 * repeated get() calls yield distinct managers.
 */
public final class RegistrationManagerImpl_Factory implements e_2<RegistrationManagerImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<DpSipConfigRepository> dpSipConfigRepositoryProvider;

  private final i_2<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;

  private final i_2<M_2> scopeProvider;

  /**
   * A separate dependency from the RegistrationManager this factory's output implements. Both are
   * supplied independently.
   */
  private final i_2<DpRegistrationManager> dpRegistrationManagerProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  private final i_2<SwitchRtcRepository> switchRtcRepositoryProvider;

  /**
   * Unlike DpSwitchRtcManagerImpl_Factory, dpRegistrationManager sits between scope and
   * dispatcher. This order must mirror RegistrationManagerImpl's constructor.
   */
  public RegistrationManagerImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      i_2<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      i_2<M_2> scopeProvider,
      i_2<DpRegistrationManager> dpRegistrationManagerProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      i_2<SwitchRtcRepository> switchRtcRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.dpSipConfigRepositoryProvider = dpSipConfigRepositoryProvider;
    this.switchRtcConfigurationManagerProvider = switchRtcConfigurationManagerProvider;
    this.scopeProvider = scopeProvider;
    this.dpRegistrationManagerProvider = dpRegistrationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.legConnectionManagerProvider = legConnectionManagerProvider;
    this.switchRtcRepositoryProvider = switchRtcRepositoryProvider;
  }

  public static RegistrationManagerImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      i_2<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      i_2<M_2> scopeProvider,
      i_2<DpRegistrationManager> dpRegistrationManagerProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      i_2<SwitchRtcRepository> switchRtcRepositoryProvider) {
    return new RegistrationManagerImpl_Factory(appLogProvider, dpSipConfigRepositoryProvider, switchRtcConfigurationManagerProvider, scopeProvider, dpRegistrationManagerProvider, dispatcherProvider, legConnectionManagerProvider, switchRtcRepositoryProvider);
  }

  public static RegistrationManagerImpl newInstance(AppLog appLog,
      DpSipConfigRepository dpSipConfigRepository,
      SwitchRtcConfigurationManager switchRtcConfigurationManager, M_2 scope,
      DpRegistrationManager dpRegistrationManager, I_2 dispatcher,
      SwitchRTCLegConnectionManager legConnectionManager,
      SwitchRtcRepository switchRtcRepository) {
    return new RegistrationManagerImpl(appLog, dpSipConfigRepository, switchRtcConfigurationManager, scope, dpRegistrationManager, dispatcher, legConnectionManager, switchRtcRepository);
  }

  @Override
  public RegistrationManagerImpl get() {
    // Providers are resolved once each, in field order; a throwing provider means no manager is
    // built.
    return newInstance(appLogProvider.get(), dpSipConfigRepositoryProvider.get(), switchRtcConfigurationManagerProvider.get(), scopeProvider.get(), dpRegistrationManagerProvider.get(), dispatcherProvider.get(), legConnectionManagerProvider.get(), switchRtcRepositoryProvider.get());
  }
}
