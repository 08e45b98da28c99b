/*
 * Lets Dagger inject a ConnectionSheetDialogFragment, with the nested Factory creating an
 * AndroidInjector bound to the fragment instance it receives.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.sheets.ConnectionSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributesConnectionSheetDialogFragment$ConnectionSheetDialogFragmentSubcomponent extends AndroidInjector<ConnectionSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ConnectionSheetDialogFragment> {}
}
