/*
 * Builds DefaultAppAnalyticsImpl objects from six inputs: an Amplitude client, a DeviceIdProvider,
 * Firebase Analytics, Firebase Crashlytics, a Segment Analytics client and an AppLog. create() and
 * the constructor store one provider per input. Each get() reads all six providers once, in
 * constructor order, and passes the values to newInstance(), which calls the
 * DefaultAppAnalyticsImpl constructor. No result is stored, so every get() produces a new
 * analytics object, while any sharing of the underlying clients depends only on what the providers
 * return.
 */
package com.garbeno.analyticsimpl;

import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.kotlin.core.Analytics;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAppAnalyticsImpl_Factory implements Factory<DefaultAppAnalyticsImpl> {
  private final Provider<AmplitudeClient> amplitudeProvider;

  /**
   * Holds the provider of the DeviceIdProvider, named with a Source suffix so it does not clash
   * with the field naming pattern of the other providers.
   */
  private final Provider<DeviceIdProvider> deviceIdProviderSource;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<Analytics> segmentAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  public DefaultAppAnalyticsImpl_Factory(Provider<AmplitudeClient> amplitudeProvider,
      Provider<DeviceIdProvider> deviceIdProviderSource,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Analytics> segmentAnalyticsProvider, Provider<AppLog> appLogProvider) {
    this.amplitudeProvider = amplitudeProvider;
    this.deviceIdProviderSource = deviceIdProviderSource;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public DefaultAppAnalyticsImpl get() {
    // Order matters here: the arguments must follow the constructor's parameters exactly, and the
    // two Firebase types differ, so a swap there fails to compile rather than silently mixing
    // them.
    return newInstance(amplitudeProvider.get(), deviceIdProviderSource.get(), firebaseAnalyticsProvider.get(), firebaseCrashlyticsProvider.get(), segmentAnalyticsProvider.get(), appLogProvider.get());
  }

  public static DefaultAppAnalyticsImpl_Factory create(Provider<AmplitudeClient> amplitudeProvider,
      Provider<DeviceIdProvider> deviceIdProviderSource,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Analytics> segmentAnalyticsProvider, Provider<AppLog> appLogProvider) {
    return new DefaultAppAnalyticsImpl_Factory(amplitudeProvider, deviceIdProviderSource, firebaseAnalyticsProvider, firebaseCrashlyticsProvider, segmentAnalyticsProvider, appLogProvider);
  }

  /**
   * A static entry point that skips the providers, so callers holding ready objects can build the
   * implementation directly.
   */
  public static DefaultAppAnalyticsImpl newInstance(AmplitudeClient amplitudeClient,
      DeviceIdProvider deviceIdProviderSource, FirebaseAnalytics firebaseAnalytics,
      FirebaseCrashlytics firebaseCrashlytics, Analytics segmentAnalytics, AppLog appLog) {
    return new DefaultAppAnalyticsImpl(amplitudeClient, deviceIdProviderSource, firebaseAnalytics, firebaseCrashlytics, segmentAnalytics, appLog);
  }
}
