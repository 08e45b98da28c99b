/*
 * Declares the Dagger Android injector for PhoneNumberActionsDialogFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.PhoneNumberActionsDialogFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributePhoneNumberActionsDialogFragment$PhoneNumberActionsDialogFragmentSubcomponent extends AndroidInjector<PhoneNumberActionsDialogFragment> {
  interface Factory extends AndroidInjector.Factory<PhoneNumberActionsDialogFragment> {
  }
}
