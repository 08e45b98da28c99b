/*
 * Static setters that hand an OutboundOptionsDialogFragment seven collaborators. Each method
 * copies one reference straight into the same-named field of the given instance and returns. No
 * call checks for null or depends on another, so a caller must run all of them before the fragment
 * reads those fields, and a null argument is simply stored.
 */
package co.renmetor.fragment.dialog;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.rtc.PhoneActivityRouter;

import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.util.toast.ToastManager;

import java.time.Clock;

import org.greenrobot.eventbus.EventBus;

public final class OutboundOptionsDialogFragment_MembersInjector {

  public static void injectCallingPermissionsManager(OutboundOptionsDialogFragment instance,
      CallingPermissionsManager callingPermissionsManager) {
    // The field is written directly from this class, so it must not be private in
    // OutboundOptionsDialogFragment; a second call overwrites the earlier value.
    instance.callingPermissionsManager = callingPermissionsManager;
  }

  public static void injectClock(OutboundOptionsDialogFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectSharedDependency(OutboundOptionsDialogFragment instance,
      EventBus sharedDependency) {
    // An EventBus goes into a field named sharedDependency, so its type, not its name, shows what
    // the field holds.
    instance.sharedDependency = sharedDependency;
  }

  public static void injectPhoneActivityRouter(OutboundOptionsDialogFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectSettingsProvider(OutboundOptionsDialogFragment instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectToastManager(OutboundOptionsDialogFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectViewModelFactory(OutboundOptionsDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
