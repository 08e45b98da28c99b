/*
 * Declares the Dagger Android injector for AddMemberFragment and a nested Factory that creates it
 * per fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.AddMemberFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeAddMemberFragment$AddMemberFragmentSubcomponent extends AndroidInjector<AddMemberFragment> {
  interface Factory extends AndroidInjector.Factory<AddMemberFragment> {
  }
}
