/*
 * Declares the Dagger Android injector for ChannelActionSheetDialogFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelActionSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeChannelActionSheetDialogFragment$ChannelActionSheetDialogFragmentSubcomponent extends AndroidInjector<ChannelActionSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<ChannelActionSheetDialogFragment> {
  }
}
