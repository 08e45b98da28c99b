/*
 * Static setters that each write one dependency into its own field of an AddMemberFragment. No two
 * of them touch the same field, so they may run in any order.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.presentation.viewmodel.AddMemberViewModel;

import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

public final class AddMemberFragment_MembersInjector {
  public static void setAppLog(AddMemberFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setToastManager(AddMemberFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setAddMemberViewModelFactory(AddMemberFragment instance,
      AddMemberViewModel.Factory addMemberViewModelFactory) {
    // The AddMemberViewModel.Factory is stored in viewModelProviderFactory, a name that differs
    // from the parameter's.
    instance.viewModelProviderFactory = addMemberViewModelFactory;
  }
}
