/*
 * Supplies ConversationMeetingsAnalyticsImpl objects for Dagger by holding one Analytics provider
 * and resolving it only when get() runs. create and the public constructor give the same result,
 * and newInstance lets callers skip the provider when they already hold an Analytics.
 */
package co.renmetor.conversation.analytics;

import com.garbeno.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationMeetingsAnalyticsImpl_Factory implements Factory<ConversationMeetingsAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public ConversationMeetingsAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConversationMeetingsAnalyticsImpl get() {
    // Each call builds a separate instance, so callers that need one shared object must cache it
    // themselves.
    return newInstance(analyticsProvider.get());
  }

  public static ConversationMeetingsAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ConversationMeetingsAnalyticsImpl_Factory(analyticsProvider);
  }

  public static ConversationMeetingsAnalyticsImpl newInstance(Analytics analytics) {
    return new ConversationMeetingsAnalyticsImpl(analytics);
  }
}
