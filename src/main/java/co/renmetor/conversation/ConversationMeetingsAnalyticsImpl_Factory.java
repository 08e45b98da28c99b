/*
 * Yields ConversationMeetingsAnalyticsImpl objects for Dagger from a single DefaultAppAnalytics
 * provider, which is stored at construction and read only when get runs. Each get passes the
 * provider's current value to newInstance, which wraps it in a new implementation object.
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
public final class ConversationMeetingsAnalyticsImpl_Factory implements Factory<ConversationMeetingsAnalyticsImpl> {
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  public ConversationMeetingsAnalyticsImpl_Factory(Provider<DefaultAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConversationMeetingsAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static ConversationMeetingsAnalyticsImpl_Factory create(
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new ConversationMeetingsAnalyticsImpl_Factory(analyticsProvider);
  }

  // Used by get, and also available for direct construction when a DefaultAppAnalytics value is
  // already at hand.
  public static ConversationMeetingsAnalyticsImpl newInstance(DefaultAppAnalytics analytics) {
    return new ConversationMeetingsAnalyticsImpl(analytics);
  }
}
