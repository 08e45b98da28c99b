/*
 * Declares the Dagger Android injector for ChannelProfileFragment, with a nested Factory that
 * builds one per fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelProfileFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeChannelProfileFragment$ChannelProfileFragmentSubcomponent extends AndroidInjector<ChannelProfileFragment> {
  interface Factory extends AndroidInjector.Factory<ChannelProfileFragment> {
  }
}
