package co.renmetor.di;

import co.renmetor.calling.notifications.view.CallingNotificationManager;
import co.renmetor.calling.postcall.PostCallMonitor;
import co.renmetor.calling.rtc.RtcManager;

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * Builds InitializeActiveCall with its constructor, not a module method, so the result is returned
 * without passing through h_2.e.
 */
public final class InitializeActiveCall_Factory implements e_2<InitializeActiveCall> {
  private final i_2<PostCallMonitor> postCallMonitorProvider;

  private final i_2<RtcManager> rtcManagerProvider;

  private final i_2<CallingNotificationManager> callingNotificationManagerProvider;

  public InitializeActiveCall_Factory(i_2<PostCallMonitor> postCallMonitorProvider,
      i_2<RtcManager> rtcManagerProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
    this.postCallMonitorProvider = postCallMonitorProvider;
    this.rtcManagerProvider = rtcManagerProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
  }

  @Override
  public InitializeActiveCall get() {
    // The providers' get() is never called here. Each provider is handed to d_2.b, and the
    // constructor receives a_2 values, not the dependencies themselves.
    return newInstance(d_2.b(postCallMonitorProvider), d_2.b(rtcManagerProvider), d_2.b(callingNotificationManagerProvider));
  }

  public static InitializeActiveCall_Factory create(
      i_2<PostCallMonitor> postCallMonitorProvider, i_2<RtcManager> rtcManagerProvider,
      i_2<CallingNotificationManager> callingNotificationManagerProvider) {
    return new InitializeActiveCall_Factory(postCallMonitorProvider, rtcManagerProvider, callingNotificationManagerProvider);
  }

  /**
   * Static entry for callers that already hold a_2 values. The argument order matches the
   * constructor.
   */
  public static InitializeActiveCall newInstance(a_2<PostCallMonitor> postCallMonitor,
      a_2<RtcManager> rtcManager,
      a_2<CallingNotificationManager> callingNotificationManager) {
    return new InitializeActiveCall(postCallMonitor, rtcManager, callingNotificationManager);
  }
}
