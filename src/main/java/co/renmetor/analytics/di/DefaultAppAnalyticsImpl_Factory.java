/*
 * Builds DefaultAppAnalyticsImpl from an Amplitude client, a DeviceIdProvider, FirebaseAnalytics
 * and FirebaseCrashlytics. get pulls one value from each of the four providers and passes them to
 * newInstance, which calls the constructor. create only wraps this class's constructor, and the
 * factory caches nothing between calls.
 */
package co.renmetor.analytics.di;

import com.garbeno.core.util.DeviceIdProvider;

import com.amplitude.api.AmplitudeClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAppAnalyticsImpl_Factory implements Factory<DefaultAppAnalyticsImpl> {
  private final Provider<AmplitudeClient> amplitudeClientProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public DefaultAppAnalyticsImpl_Factory(Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public DefaultAppAnalyticsImpl get() {
    // The four get() calls run in argument order on every call, so each new
    // DefaultAppAnalyticsImpl receives whatever each provider yields at that moment.
    return newInstance(amplitudeClientProvider.get(), deviceIdProvider.get(), firebaseAnalyticsProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static DefaultAppAnalyticsImpl_Factory create(
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new DefaultAppAnalyticsImpl_Factory(amplitudeClientProvider, deviceIdProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Takes ready values instead of providers, so the object can be built without any Provider
   * wrappers. The argument order must match the DefaultAppAnalyticsImpl constructor.
   */
  public static DefaultAppAnalyticsImpl newInstance(AmplitudeClient amplitudeClient,
      DeviceIdProvider deviceIdProvider, FirebaseAnalytics firebaseAnalytics,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new DefaultAppAnalyticsImpl(amplitudeClient, deviceIdProvider, firebaseAnalytics, firebaseCrashlytics);
  }
}
