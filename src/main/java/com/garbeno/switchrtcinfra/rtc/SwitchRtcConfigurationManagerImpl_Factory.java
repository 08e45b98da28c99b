/*
 * Creates SwitchRtcConfigurationManagerImpl objects for Dagger from five providers: a logger, the
 * Application, a SIP config repository, a log observer and a SwitchRtcProvider. The constructor or
 * create stores the providers, and they stay untouched until get(). get() resolves all five in
 * argument order and passes the results to newInstance, the one place that calls the manager
 * constructor.
 */
package com.garbeno.switchrtcinfra.rtc;

import android.app.Application;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtc.LogObserver;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchRtcConfigurationManagerImpl_Factory implements Factory<SwitchRtcConfigurationManagerImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SipConfigRepository> sipConfigRepositoryProvider;

  private final Provider<LogObserver> logObserverProvider;

  /**
   * Provider of a SwitchRtcProvider value. The doubled name comes from adding Provider to the
   * dependency's type name, as with every other field here.
   */
  private final Provider<SwitchRtcProvider> switchRtcProviderProvider;

  public SwitchRtcConfigurationManagerImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<Application> applicationProvider,
      Provider<SipConfigRepository> sipConfigRepositoryProvider,
      Provider<LogObserver> logObserverProvider,
      Provider<SwitchRtcProvider> switchRtcProviderProvider) {
    this.appLogProvider = appLogProvider;
    this.applicationProvider = applicationProvider;
    this.sipConfigRepositoryProvider = sipConfigRepositoryProvider;
    this.logObserverProvider = logObserverProvider;
    this.switchRtcProviderProvider = switchRtcProviderProvider;
  }

  public static SwitchRtcConfigurationManagerImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<Application> applicationProvider,
      Provider<SipConfigRepository> sipConfigRepositoryProvider,
      Provider<LogObserver> logObserverProvider,
      Provider<SwitchRtcProvider> switchRtcProviderProvider) {
    return new SwitchRtcConfigurationManagerImpl_Factory(appLogProvider, applicationProvider, sipConfigRepositoryProvider, logObserverProvider, switchRtcProviderProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies, so a caller outside Dagger can use
   * it without wrapping values in providers.
   */
  public static SwitchRtcConfigurationManagerImpl newInstance(AppLog appLog,
      Application application, SipConfigRepository sipConfigRepository, LogObserver logObserver,
      SwitchRtcProvider switchRtcProvider) {
    return new SwitchRtcConfigurationManagerImpl(appLog, application, sipConfigRepository, logObserver, switchRtcProvider);
  }

  @Override
  public SwitchRtcConfigurationManagerImpl get() {
    // A provider that throws here aborts construction, so no partly built manager is returned.
    return newInstance(appLogProvider.get(), applicationProvider.get(), sipConfigRepositoryProvider.get(), logObserverProvider.get(), switchRtcProviderProvider.get());
  }
}
