package com.garbeno.analyticsimpl;

import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.kotlin.core.Analytics;

import amplitude.Border;

import inject.Button2;
import inject.ValueProvider;

/**
 * Each get() resolves all six providers and builds a new DefaultAppAnalyticsImpl. Whether the
 * clients it receives are shared depends on those providers.
 */
public final class DefaultAppAnalyticsImpl_Factory implements Button2<DefaultAppAnalyticsImpl> {
  /**
   * The field names differ from the newInstance parameter names, for example amplitudeProvider
   * against amplitudeClient. Position, not name, ties them together.
   */
  private final ValueProvider<Border> amplitudeProvider;

  private final ValueProvider<DeviceIdProvider> deviceIdProviderSource;

  private final ValueProvider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final ValueProvider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final ValueProvider<Analytics> segmentAnalyticsProvider;

  private final ValueProvider<AppLog> appLogProvider;

  public DefaultAppAnalyticsImpl_Factory(ValueProvider<Border> amplitudeProvider,
      ValueProvider<DeviceIdProvider> deviceIdProviderSource,
      ValueProvider<FirebaseAnalytics> firebaseAnalyticsProvider,
      ValueProvider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      ValueProvider<Analytics> segmentAnalyticsProvider, ValueProvider<AppLog> appLogProvider) {
    this.amplitudeProvider = amplitudeProvider;
    this.deviceIdProviderSource = deviceIdProviderSource;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.appLogProvider = appLogProvider;
  }

  @Override
  public DefaultAppAnalyticsImpl get() {
    // Argument order must match the constructor: amplitude, device id, Firebase analytics,
    // Crashlytics, Segment, log. They are evaluated left to right, so an exception from one
    // provider skips all the later ones.
    return newInstance(amplitudeProvider.get(), deviceIdProviderSource.get(), firebaseAnalyticsProvider.get(), firebaseCrashlyticsProvider.get(), segmentAnalyticsProvider.get(), appLogProvider.get());
  }

  public static DefaultAppAnalyticsImpl_Factory create(ValueProvider<Border> amplitudeProvider,
      ValueProvider<DeviceIdProvider> deviceIdProviderSource,
      ValueProvider<FirebaseAnalytics> firebaseAnalyticsProvider,
      ValueProvider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      ValueProvider<Analytics> segmentAnalyticsProvider, ValueProvider<AppLog> appLogProvider) {
    return new DefaultAppAnalyticsImpl_Factory(amplitudeProvider, deviceIdProviderSource, firebaseAnalyticsProvider, firebaseCrashlyticsProvider, segmentAnalyticsProvider, appLogProvider);
  }

  public static DefaultAppAnalyticsImpl newInstance(Border amplitudeClient,
      DeviceIdProvider deviceIdProviderSource, FirebaseAnalytics firebaseAnalytics,
      FirebaseCrashlytics firebaseCrashlytics, Analytics segmentAnalytics, AppLog appLog) {
    return new DefaultAppAnalyticsImpl(amplitudeClient, deviceIdProviderSource, firebaseAnalytics, firebaseCrashlytics, segmentAnalytics, appLog);
  }
}
