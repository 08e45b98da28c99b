/*
 * Static setters that store a calling router, toast manager, remote-config use case, log and
 * analytics into a GroupCallsFragment. Each one writes one field directly, checks nothing and may
 * be called in any order, but all must run before the fragment reads those fields.
 */
package co.renmetor.fragment.pager;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.calling.CallingRouter;
import com.garbeno.util.toast.ToastManager;

public final class GroupCallsFragment_MembersInjector {

  public static void injectCallingRouter(GroupCallsFragment instance,
      CallingRouter callingRouter) {
    instance.callingRouter = callingRouter;
  }

  public static void injectToastManager(GroupCallsFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  /**
   * The parameter and field are named remoteConfigValueUseCase, dropping the Get that begins the
   * type name GetRemoteConfigValueUseCase.
   */
  public static void injectRemoteConfigValueUseCase(GroupCallsFragment instance,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase) {
    instance.remoteConfigValueUseCase = remoteConfigValueUseCase;
  }

  public static void injectAppLog(GroupCallsFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectAnalytics(GroupCallsFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
