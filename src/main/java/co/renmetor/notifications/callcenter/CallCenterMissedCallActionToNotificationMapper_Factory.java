/*
 * Dagger factory for CallCenterMissedCallActionToNotificationMapper, built from an Android Context
 * and a TimeProvider. create() and the constructor only store the two providers. Each get()
 * fetches both values and constructs a new mapper, so no mapper instance is ever reused.
 */
package co.renmetor.notifications.callcenter;

import android.content.Context;

import com.garbeno.core.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallCenterMissedCallActionToNotificationMapper_Factory implements Factory<CallCenterMissedCallActionToNotificationMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  public CallCenterMissedCallActionToNotificationMapper_Factory(Provider<Context> contextProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.contextProvider = contextProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public CallCenterMissedCallActionToNotificationMapper get() {
    // The context provider is queried before the time provider, because Java evaluates arguments
    // left to right.
    return newCallCenterMissedCallActionToNotificationMapper(contextProvider.get(), timeProviderProvider.get());
  }

  public static CallCenterMissedCallActionToNotificationMapper_Factory create(
      Provider<Context> contextProvider, Provider<TimeProvider> timeProviderProvider) {
    return new CallCenterMissedCallActionToNotificationMapper_Factory(contextProvider, timeProviderProvider);
  }

  /**
   * Static construction path for callers that already hold a Context and a TimeProvider, bypassing
   * the providers entirely.
   */
  public static CallCenterMissedCallActionToNotificationMapper newCallCenterMissedCallActionToNotificationMapper(
      Context context, TimeProvider timeProvider) {
    return new CallCenterMissedCallActionToNotificationMapper(context, timeProvider);
  }
}
