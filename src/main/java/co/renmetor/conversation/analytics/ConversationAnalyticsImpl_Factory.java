/*
 * Builds ConversationAnalyticsImpl objects for Dagger. The factory keeps an Analytics provider,
 * and each get() asks that provider for a value and hands it to newInstance, which calls the
 * constructor.
 */
package co.renmetor.conversation.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationAnalyticsImpl_Factory implements Factory<ConversationAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public ConversationAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConversationAnalyticsImpl get() {
    // The provider is asked here rather than in the constructor, so every get() does a fresh
    // lookup and returns a new ConversationAnalyticsImpl.
    return newInstance(analyticsProvider.get());
  }

  public static ConversationAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new ConversationAnalyticsImpl_Factory(analyticsProvider);
  }

  public static ConversationAnalyticsImpl newInstance(Analytics analytics) {
    return new ConversationAnalyticsImpl(analytics);
  }
}
