/*
 * Produces ProfileAnalyticsImpl objects for Dagger from one stored DefaultAppAnalytics provider.
 * The provider is read on each get and its value passed to newInstance, which constructs a new
 * ProfileAnalyticsImpl.
 */
package co.renmetor.conversation;

import co.renmetor.analytics.di.DefaultAppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProfileAnalyticsImpl_Factory implements Factory<ProfileAnalyticsImpl> {
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  public ProfileAnalyticsImpl_Factory(Provider<DefaultAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileAnalyticsImpl get() {
    // The provider is read here rather than in the constructor, so each object gets whatever the
    // provider returns at the time of the call.
    return newInstance(analyticsProvider.get());
  }

  public static ProfileAnalyticsImpl_Factory create(
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new ProfileAnalyticsImpl_Factory(analyticsProvider);
  }

  public static ProfileAnalyticsImpl newInstance(DefaultAppAnalytics analytics) {
    return new ProfileAnalyticsImpl(analytics);
  }
}
