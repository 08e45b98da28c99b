/*
 * Static helpers that assign a TransferSelectionViewModel.Factory and an AppLog to
 * TransferSelectionFragment's fields. The fields are written directly, so they cannot be private,
 * and no argument is checked.
 */
package co.renmetor.calling.transfer.presentation.view;

import co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionViewModel;

import com.garbeno.logging.AppLog;

public final class TransferSelectionFragment_MembersInjector {
  public static void injectTransferSelectionViewModelFactory(TransferSelectionFragment instance,
      TransferSelectionViewModel.Factory transferSelectionViewModelFactory) {
    instance.transferSelectionViewModelFactory = transferSelectionViewModelFactory;
  }

  public static void injectAppLog(TransferSelectionFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }
}
