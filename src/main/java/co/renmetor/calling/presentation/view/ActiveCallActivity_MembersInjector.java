/*
 * Sets eight dependencies on an existing ActiveCallActivity, one field per static method. Each
 * method is a plain assignment with no null check and no guard against being called twice, so a
 * later call replaces the earlier value. The activity already exists when these methods run, so
 * its constructor cannot see any of these fields. They hold their values only after injection.
 */
package co.renmetor.calling.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.domain.usecase.CallCenterUseCase;
import co.renmetor.calling.domain.usecase.ObserveAppLifeCycleForCallUseCase;

import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class ActiveCallActivity_MembersInjector {
  public static void injectAppLog(ActiveCallActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  /**
   * These methods write the fields directly, so callCenterUseCase and the other seven target
   * fields must be visible from this package. Making any of them private would break the matching
   * method.
   */
  public static void injectCallCenterUseCase(ActiveCallActivity instance,
      CallCenterUseCase callCenterUseCase) {
    instance.callCenterUseCase = callCenterUseCase;
  }

  public static void injectCallingPermissionsManager(ActiveCallActivity instance,
      CallingPermissionsManager callingPermissionsManager) {
    instance.callingPermissionsManager = callingPermissionsManager;
  }

  public static void injectDialpadThemeProvider(ActiveCallActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectObserveAppLifeCycleForCallUseCase(ActiveCallActivity instance,
      ObserveAppLifeCycleForCallUseCase observeAppLifeCycleForCallUseCase) {
    instance.observeAppLifeCycleForCallUseCase = observeAppLifeCycleForCallUseCase;
  }

  public static void injectPermissionsOrchestrator(ActiveCallActivity instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

  public static void injectToastManager(ActiveCallActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectViewModelFactory(ActiveCallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
