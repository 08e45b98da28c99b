/*
 * Dagger factory that builds a new PhoneLinkInterceptor on each get(), passing it a
 * DefaultAppAnalytics taken from the stored provider at that moment.
 */
package co.renmetor.interceptor;

import co.renmetor.analytics.di.DefaultAppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLinkInterceptor_Factory implements Factory<PhoneLinkInterceptor> {
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  public PhoneLinkInterceptor_Factory(Provider<DefaultAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PhoneLinkInterceptor get() {
    // The provider is asked again on every call, so analytics sharing follows that provider's
    // scoping, not this factory.
    return newInstance(analyticsProvider.get());
  }

  public static PhoneLinkInterceptor_Factory create(
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new PhoneLinkInterceptor_Factory(analyticsProvider);
  }

  public static PhoneLinkInterceptor newInstance(DefaultAppAnalytics analytics) {
    return new PhoneLinkInterceptor(analytics);
  }
}
