/*
 * Declares the Dagger Android injector for ThreadActionSheetDialogFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ThreadActionSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeThreadActionSheetDialogFragment$ThreadActionSheetDialogFragmentSubcomponent extends AndroidInjector<ThreadActionSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ThreadActionSheetDialogFragment> {
  }
}
