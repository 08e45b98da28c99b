/*
 * Declares the Dagger Android injector for AddContactSheetDialogFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.AddContactSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeAddContactSheetDialogFragment$AddContactSheetDialogFragmentSubcomponent extends AndroidInjector<AddContactSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<AddContactSheetDialogFragment> {
  }
}
