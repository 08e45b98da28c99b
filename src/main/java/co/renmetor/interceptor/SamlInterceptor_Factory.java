/*
 * Dagger factory that builds a new SamlInterceptor on each get(), passing it a DefaultAppAnalytics
 * taken from the stored provider at that moment. newInstance() lets callers pass the analytics
 * object themselves.
 */
package co.renmetor.interceptor;

import co.renmetor.analytics.di.DefaultAppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SamlInterceptor_Factory implements Factory<SamlInterceptor> {
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  public SamlInterceptor_Factory(Provider<DefaultAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SamlInterceptor get() {
    return newInstance(analyticsProvider.get());
  }

  public static SamlInterceptor_Factory create(Provider<DefaultAppAnalytics> analyticsProvider) {
    return new SamlInterceptor_Factory(analyticsProvider);
  }

  public static SamlInterceptor newInstance(DefaultAppAnalytics analytics) {
    return new SamlInterceptor(analytics);
  }
}
