package co.renmetor.di;

import co.renmetor.calling.notifications.view.CallingNotificationManager;
import co.renmetor.calling.postcall.PostCallMonitor;
import co.renmetor.calling.rtc.RtcManager;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds InitializeActiveCall with its constructor, not a module method, so the result is returned
 * without passing through Preconditions.checkNotNullFromProvides.
 */
public final class InitializeActiveCall_Factory implements Factory<InitializeActiveCall> {
  private final Provider<PostCallMonitor> postCallMonitorProvider;

  private final Provider<RtcManager> rtcManagerProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  public InitializeActiveCall_Factory(Provider<PostCallMonitor> postCallMonitorProvider,
      Provider<RtcManager> rtcManagerProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    this.postCallMonitorProvider = postCallMonitorProvider;
    this.rtcManagerProvider = rtcManagerProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
  }

  @Override
  public InitializeActiveCall get() {
    // The providers' get() is never called here. Each provider is handed to DoubleCheck.lazy, and the
    // constructor receives Lazy values, not the dependencies themselves.
    return newInstance(DoubleCheck.lazy(postCallMonitorProvider), DoubleCheck.lazy(rtcManagerProvider), DoubleCheck.lazy(callingNotificationManagerProvider));
  }

  public static InitializeActiveCall_Factory create(
      Provider<PostCallMonitor> postCallMonitorProvider, Provider<RtcManager> rtcManagerProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider) {
    return new InitializeActiveCall_Factory(postCallMonitorProvider, rtcManagerProvider, callingNotificationManagerProvider);
  }

  /**
   * Static entry for callers that already hold Lazy values. The argument order matches the
   * constructor.
   */
  public static InitializeActiveCall newInstance(Lazy<PostCallMonitor> postCallMonitor,
      Lazy<RtcManager> rtcManager,
      Lazy<CallingNotificationManager> callingNotificationManager) {
    return new InitializeActiveCall(postCallMonitor, rtcManager, callingNotificationManager);
  }
}
