/*
 * Builds ConfigurationManagerImpl objects for the Dagger graph from five providers. The
 * constructor and create only store the providers, so nothing is resolved until get() runs. get()
 * then reads one value from each provider and hands them to newInstance, which calls the
 * ConfigurationManagerImpl constructor.
 */
package com.garbeno.switchrtcinfra.rtc;

import android.app.Application;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtc.LogObserver;
import com.garbeno.switchrtcinfra.repository.SipConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigurationManagerImpl_Factory implements Factory<ConfigurationManagerImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SipConfigRepository> sipConfigRepositoryProvider;

  private final Provider<LogObserver> logObserverProvider;

  private final Provider<SwitchRtcProvider> switchRtcProviderProvider;

  public ConfigurationManagerImpl_Factory(Provider<AppLog> logProvider,
      Provider<Application> applicationProvider, Provider<SipConfigRepository> sipConfigRepositoryProvider,
      Provider<LogObserver> logObserverProvider, Provider<SwitchRtcProvider> switchRtcProviderProvider) {
    this.logProvider = logProvider;
    this.applicationProvider = applicationProvider;
    this.sipConfigRepositoryProvider = sipConfigRepositoryProvider;
    this.logObserverProvider = logObserverProvider;
    this.switchRtcProviderProvider = switchRtcProviderProvider;
  }

  @Override
  public ConfigurationManagerImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not called and no object is built. Each successful call returns a new
    // ConfigurationManagerImpl.
    return newInstance(logProvider.get(), applicationProvider.get(), sipConfigRepositoryProvider.get(), logObserverProvider.get(), switchRtcProviderProvider.get());
  }

  public static ConfigurationManagerImpl_Factory create(Provider<AppLog> logProvider,
      Provider<Application> applicationProvider, Provider<SipConfigRepository> sipConfigRepositoryProvider,
      Provider<LogObserver> logObserverProvider, Provider<SwitchRtcProvider> switchRtcProviderProvider) {
    return new ConfigurationManagerImpl_Factory(logProvider, applicationProvider, sipConfigRepositoryProvider, logObserverProvider, switchRtcProviderProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the object directly. The values are
   * passed on unchanged and unchecked, so their order must match the ConfigurationManagerImpl
   * constructor.
   */
  public static ConfigurationManagerImpl newInstance(AppLog log, Application application,
      SipConfigRepository sipConfigRepository, LogObserver logObserver,
      SwitchRtcProvider switchRtcProvider) {
    return new ConfigurationManagerImpl(log, application, sipConfigRepository, logObserver, switchRtcProvider);
  }
}
