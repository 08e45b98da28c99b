/*
 * Offers one static setter per injected field of ChooseCallingMethodDialogFragment, each assigning
 * its argument directly to the matching field of the given instance. The six setters are
 * independent of each other, may run in any order, and perform no null checks, so a null argument
 * simply leaves that field null.
 */
package co.renmetor.fragment.dialog;

import androidx.lifecycle.n0_2;

import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.usecase.GetContactByPhoneNumberUseCase;

import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

public final class ChooseCallingMethodDialogFragment_MembersInjector  {
  public static void injectPhoneActivityRouter(ChooseCallingMethodDialogFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectGetContactByPhoneNumberUseCase(
      ChooseCallingMethodDialogFragment instance,
      GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase) {
    instance.getContactByPhoneNumberUseCase = getContactByPhoneNumberUseCase;
  }

  public static void injectToastManager(ChooseCallingMethodDialogFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectAppLog(ChooseCallingMethodDialogFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectCallingPermissionsManager(ChooseCallingMethodDialogFragment instance,
      CallingPermissionsManager callingPermissionsManager) {
    instance.callingPermissionsManager = callingPermissionsManager;
  }

  public static void injectViewModelFactory(ChooseCallingMethodDialogFragment instance,
      n0_2.c_2 viewModelFactory) {
    // Stored as is, with no conversion, like the other five dependencies.
    instance.viewModelFactory = viewModelFactory;
  }
}
