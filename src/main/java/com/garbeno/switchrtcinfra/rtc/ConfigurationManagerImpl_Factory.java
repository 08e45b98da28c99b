package com.garbeno.switchrtcinfra.rtc;

import android.app.Application;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtc.LogObserver;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Holds one provider per ConfigurationManagerImpl constructor argument, declared in constructor
 * order.
 */
public final class ConfigurationManagerImpl_Factory implements e<ConfigurationManagerImpl> {
  private final a<AppLog> logProvider;

  private final a<Application> applicationProvider;

  private final a<SipConfigRepository> sipConfigRepositoryProvider;

  private final a<LogObserver> logObserverProvider;

  private final a<SwitchRtcProvider> switchRtcProviderProvider;

  public ConfigurationManagerImpl_Factory(a<AppLog> logProvider,
      a<Application> applicationProvider, a<SipConfigRepository> sipConfigRepositoryProvider,
      a<LogObserver> logObserverProvider, a<SwitchRtcProvider> switchRtcProviderProvider) {
    this.logProvider = logProvider;
    this.applicationProvider = applicationProvider;
    this.sipConfigRepositoryProvider = sipConfigRepositoryProvider;
    this.logObserverProvider = logObserverProvider;
    this.switchRtcProviderProvider = switchRtcProviderProvider;
  }

  @Override
  public ConfigurationManagerImpl get() {
    // Every call queries all five providers again and builds a new ConfigurationManagerImpl. This
    // class caches nothing.
    return newInstance(logProvider.get(), applicationProvider.get(), sipConfigRepositoryProvider.get(), logObserverProvider.get(), switchRtcProviderProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get().
   */
  public static ConfigurationManagerImpl_Factory create(a<AppLog> logProvider,
      a<Application> applicationProvider, a<SipConfigRepository> sipConfigRepositoryProvider,
      a<LogObserver> logObserverProvider, a<SwitchRtcProvider> switchRtcProviderProvider) {
    return new ConfigurationManagerImpl_Factory(logProvider, applicationProvider, sipConfigRepositoryProvider, logObserverProvider, switchRtcProviderProvider);
  }

  /**
   * Builds directly from resolved values without providers. Keep the argument order in step with
   * the ConfigurationManagerImpl constructor.
   */
  public static ConfigurationManagerImpl newInstance(AppLog log, Application application,
      SipConfigRepository sipConfigRepository, LogObserver logObserver,
      SwitchRtcProvider switchRtcProvider) {
    return new ConfigurationManagerImpl(log, application, sipConfigRepository, logObserver, switchRtcProvider);
  }
}
