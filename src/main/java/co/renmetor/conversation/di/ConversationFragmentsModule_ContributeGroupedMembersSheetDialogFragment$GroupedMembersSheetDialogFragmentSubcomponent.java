/*
 * Declares the Dagger Android injector for GroupedMembersSheetDialogFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.GroupedMembersSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeGroupedMembersSheetDialogFragment$GroupedMembersSheetDialogFragmentSubcomponent extends AndroidInjector<GroupedMembersSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<GroupedMembersSheetDialogFragment> {
  }
}
