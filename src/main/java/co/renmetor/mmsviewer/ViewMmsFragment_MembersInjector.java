/*
 * Static helpers that set a ViewMmsFragment's AppLog, PermissionsOrchestrator, OkHttpClient and
 * ToastManager fields. Each writes one field directly and reads no other field, so the calls can
 * come in any order. A null argument simply leaves its field null.
 */
package co.renmetor.mmsviewer;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.util.toast.ToastManager;

import okhttp3.OkHttpClient;

public final class ViewMmsFragment_MembersInjector {
  public static void injectAppLog(ViewMmsFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectPermissionsOrchestrator(ViewMmsFragment instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

  public static void injectHttpClient(ViewMmsFragment instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectToastManager(ViewMmsFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
