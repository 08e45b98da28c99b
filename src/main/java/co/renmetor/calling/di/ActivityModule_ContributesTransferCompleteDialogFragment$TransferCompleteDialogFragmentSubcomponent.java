/*
 * Lets Dagger inject a TransferCompleteDialogFragment; the nested Factory returns an
 * AndroidInjector bound to the fragment instance passed to it.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.transfer.presentation.view.TransferCompleteDialogFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesTransferCompleteDialogFragment$TransferCompleteDialogFragmentSubcomponent extends AndroidInjector<TransferCompleteDialogFragment> {
  interface Factory extends AndroidInjector.Factory<TransferCompleteDialogFragment> {}
}
