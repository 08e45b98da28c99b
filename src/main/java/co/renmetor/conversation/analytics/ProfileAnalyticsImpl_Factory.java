/*
 * Produces ProfileAnalyticsImpl objects for Dagger. get() pulls an Analytics from the stored
 * provider and passes it to newInstance, which wraps it in a new ProfileAnalyticsImpl with no
 * caching between calls.
 */
package co.renmetor.conversation.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileAnalyticsImpl_Factory implements Factory<ProfileAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public ProfileAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProfileAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new ProfileAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Accepts the Analytics as given, without a null check.
   */
  public static ProfileAnalyticsImpl newInstance(Analytics analytics) {
    return new ProfileAnalyticsImpl(analytics);
  }
}
