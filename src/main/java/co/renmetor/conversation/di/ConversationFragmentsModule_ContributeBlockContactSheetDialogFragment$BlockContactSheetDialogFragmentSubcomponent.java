/*
 * Declares the Dagger Android injector for BlockContactSheetDialogFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.BlockContactSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeBlockContactSheetDialogFragment$BlockContactSheetDialogFragmentSubcomponent extends AndroidInjector<BlockContactSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<BlockContactSheetDialogFragment> {
  }
}
