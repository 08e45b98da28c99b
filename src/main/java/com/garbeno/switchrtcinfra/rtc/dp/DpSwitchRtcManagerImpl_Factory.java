package com.garbeno.switchrtcinfra.rtc.dp;

import Li.I_2;
import Li.M_2;

import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.switchrtcinfra.repository.DpSipConfigRepository;
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository;
import com.garbeno.switchrtcinfra.rtc.LoginStateUseCase;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingAnalytics;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcCallingUUIDCreator;
import com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManager;

import rf.e_2;
import rf.i_2;

/**
 * Largest factory here, with twelve providers and one new DpSwitchRtcManagerImpl per get().
 * RegistrationManagerImpl_Factory also needs SwitchRtcRepository and
 * SwitchRTCLegConnectionManager. If the RegistrationManager provider builds through that factory,
 * one get() here can resolve those two twice, and they are shared only if their providers return
 * the same instance.
 */
public final class DpSwitchRtcManagerImpl_Factory implements e_2<DpSwitchRtcManagerImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<DpSipConfigRepository> dpSipConfigRepositoryProvider;

  private final i_2<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider;

  private final i_2<M_2> scopeProvider;

  private final i_2<I_2> dispatcherProvider;

  private final i_2<SwitchRtcCallingUUIDCreator> callingUUIDCreatorProvider;

  /**
   * Requested as the RegistrationManager type, so whatever implementation the provider supplies is
   * used.
   */
  private final i_2<RegistrationManager> registrationManagerProvider;

  private final i_2<SwitchRtcCallingAnalytics> callingAnalyticsProvider;

  private final i_2<SwitchRtcRepository> switchRtcRepositoryProvider;

  private final i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final i_2<LoginStateUseCase> loginStateUseCaseProvider;

  /**
   * All twelve parameter types differ, so arguments in the wrong order fail to compile. Keep this
   * list, create() and newInstance() in the same sequence.
   */
  public DpSwitchRtcManagerImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      i_2<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      i_2<M_2> scopeProvider,
      i_2<I_2> dispatcherProvider,
      i_2<SwitchRtcCallingUUIDCreator> callingUUIDCreatorProvider,
      i_2<RegistrationManager> registrationManagerProvider,
      i_2<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      i_2<SwitchRtcRepository> switchRtcRepositoryProvider,
      i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<LoginStateUseCase> loginStateUseCaseProvider) {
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

  public static DpSwitchRtcManagerImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<DpSipConfigRepository> dpSipConfigRepositoryProvider,
      i_2<SwitchRtcConfigurationManager> switchRtcConfigurationManagerProvider,
      i_2<M_2> scopeProvider, i_2<I_2> dispatcherProvider,
      i_2<SwitchRtcCallingUUIDCreator> callingUUIDCreatorProvider,
      i_2<RegistrationManager> registrationManagerProvider,
      i_2<SwitchRtcCallingAnalytics> callingAnalyticsProvider,
      i_2<SwitchRtcRepository> switchRtcRepositoryProvider,
      i_2<SwitchRTCLegConnectionManager> legConnectionManagerProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<LoginStateUseCase> loginStateUseCaseProvider) {
    return new DpSwitchRtcManagerImpl_Factory(appLogProvider, dpSipConfigRepositoryProvider, switchRtcConfigurationManagerProvider, scopeProvider, dispatcherProvider, callingUUIDCreatorProvider, registrationManagerProvider, callingAnalyticsProvider, switchRtcRepositoryProvider, legConnectionManagerProvider, getRemoteConfigValueUseCaseProvider, loginStateUseCaseProvider);
  }

  /**
   * Builds without touching any provider; the caller owns the choice of every dependency,
   * including the scope and dispatcher.
   */
  public static DpSwitchRtcManagerImpl newInstance(AppLog appLog,
      DpSipConfigRepository dpSipConfigRepository,
      SwitchRtcConfigurationManager switchRtcConfigurationManager, M_2 scope,
      I_2 dispatcher, SwitchRtcCallingUUIDCreator callingUUIDCreator,
      RegistrationManager registrationManager, SwitchRtcCallingAnalytics callingAnalytics,
      SwitchRtcRepository switchRtcRepository,
      SwitchRTCLegConnectionManager legConnectionManager,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      LoginStateUseCase loginStateUseCase) {
    return new DpSwitchRtcManagerImpl(appLog, dpSipConfigRepository, switchRtcConfigurationManager, scope, dispatcher, callingUUIDCreator, registrationManager, callingAnalytics, switchRtcRepository, legConnectionManager, getRemoteConfigValueUseCase, loginStateUseCase);
  }

  @Override
  public DpSwitchRtcManagerImpl get() {
    // Each provider is called once, in field order. A provider that throws stops the chain before
    // DpSwitchRtcManagerImpl exists, though earlier providers have already run.
    return newInstance(appLogProvider.get(), dpSipConfigRepositoryProvider.get(), switchRtcConfigurationManagerProvider.get(), scopeProvider.get(), dispatcherProvider.get(), callingUUIDCreatorProvider.get(), registrationManagerProvider.get(), callingAnalyticsProvider.get(), switchRtcRepositoryProvider.get(), legConnectionManagerProvider.get(), getRemoteConfigValueUseCaseProvider.get(), loginStateUseCaseProvider.get());
  }
}
