/*
 * Declares the Dagger Android injector for CreateReminderSheetDialogFragment, along with a nested
 * Factory interface that creates one for each fragment instance it receives.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.CreateReminderSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeCreateReminderSheetDialogFragment$conversation_androidRelease$CreateReminderSheetDialogFragmentSubcomponent extends AndroidInjector<CreateReminderSheetDialogFragment> {
  interface Factory extends AndroidInjector.Factory<CreateReminderSheetDialogFragment> {
  }
}
