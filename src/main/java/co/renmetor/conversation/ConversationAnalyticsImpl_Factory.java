/*
 * Creates ConversationAnalyticsImpl objects for Dagger from one DefaultAppAnalytics provider. The
 * factory keeps only that provider, and get reads it once per call and passes the value to
 * newInstance, so each call produces a new ConversationAnalyticsImpl.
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
public final class ConversationAnalyticsImpl_Factory implements Factory<ConversationAnalyticsImpl> {
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  public ConversationAnalyticsImpl_Factory(Provider<DefaultAppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConversationAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  // Static counterpart to the constructor; both just store the provider without reading it, so
  // nothing is resolved until get runs.
  public static ConversationAnalyticsImpl_Factory create(
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new ConversationAnalyticsImpl_Factory(analyticsProvider);
  }

  public static ConversationAnalyticsImpl newInstance(DefaultAppAnalytics analytics) {
    return new ConversationAnalyticsImpl(analytics);
  }
}
