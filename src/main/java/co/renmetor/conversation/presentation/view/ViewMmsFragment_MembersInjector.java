/*
 * Static setters that assign a log, an OkHttp client, a permissions orchestrator, a toast manager
 * and a view model factory into separate fields of a ViewMmsFragment.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.util.toast.ToastManager;

import okhttp3.OkHttpClient;

public final class ViewMmsFragment_MembersInjector {
  public static void setAppLog(ViewMmsFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setOkHttpClient(ViewMmsFragment instance, OkHttpClient okHttpClient) {
    // The OkHttpClient object is stored as given; nothing here configures or builds it.
    instance.okHttpClient = okHttpClient;
  }

  public static void setPermissionsOrchestrator(ViewMmsFragment instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    // The field name is orchestrator, matching the ViewMmsActivity setter.
    instance.orchestrator = permissionsOrchestrator;
  }

  public static void setToastManager(ViewMmsFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setViewModelFactory(ViewMmsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
