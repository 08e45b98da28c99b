package co.renmetor.notifications.callcenter;

import android.content.Context;

import com.garbeno.core.util.TimeProvider;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new mapper from whatever Context and TimeProvider the providers return at
 * that moment.
 */
public final class CallCenterMissedCallActionToNotificationMapper_Factory implements e_2<CallCenterMissedCallActionToNotificationMapper> {
  private final i_2<Context> contextProvider;

  private final i_2<TimeProvider> timeProviderProvider;

  public CallCenterMissedCallActionToNotificationMapper_Factory(i_2<Context> contextProvider,
      i_2<TimeProvider> timeProviderProvider) {
    this.contextProvider = contextProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public CallCenterMissedCallActionToNotificationMapper get() {
    return newCallCenterMissedCallActionToNotificationMapper(contextProvider.get(), timeProviderProvider.get());
  }

  public static CallCenterMissedCallActionToNotificationMapper_Factory create(
      i_2<Context> contextProvider, i_2<TimeProvider> timeProviderProvider) {
    return new CallCenterMissedCallActionToNotificationMapper_Factory(contextProvider, timeProviderProvider);
  }

  /**
   * This static entry skips the providers, for callers already holding both values. It creates a
   * new instance on every call and checks neither argument.
   */
  public static CallCenterMissedCallActionToNotificationMapper newCallCenterMissedCallActionToNotificationMapper(
      Context context, TimeProvider timeProvider) {
    return new CallCenterMissedCallActionToNotificationMapper(context, timeProvider);
  }
}
