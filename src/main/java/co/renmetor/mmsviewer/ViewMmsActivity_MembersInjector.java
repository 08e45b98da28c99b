/*
 * Static helpers that write an AppLog, a PermissionsOrchestrator and an n0_2.c_2 view-model
 * factory into a ViewMmsActivity's fields. Each helper is a single direct assignment with no null
 * check, so the helpers can run in any order.
 */
package co.renmetor.mmsviewer;

import androidx.lifecycle.n0_2;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;

public final class ViewMmsActivity_MembersInjector {
  public static void injectAppLog(ViewMmsActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectPermissionsOrchestrator(ViewMmsActivity instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

  public static void injectViewModelFactory(ViewMmsActivity instance,
      n0_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
