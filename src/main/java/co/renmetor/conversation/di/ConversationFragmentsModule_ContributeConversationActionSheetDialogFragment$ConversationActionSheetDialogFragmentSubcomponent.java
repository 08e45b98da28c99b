/*
 * Declares the Dagger Android injector for ConversationActionSheetDialogFragment, along with a
 * nested Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ConversationActionSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeConversationActionSheetDialogFragment$ConversationActionSheetDialogFragmentSubcomponent extends AndroidInjector<ConversationActionSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ConversationActionSheetDialogFragment> {
  }
}
