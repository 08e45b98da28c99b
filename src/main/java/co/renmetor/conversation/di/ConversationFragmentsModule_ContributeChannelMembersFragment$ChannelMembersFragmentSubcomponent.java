/*
 * Declares the Dagger Android injector for ChannelMembersFragment, with a nested Factory that
 * builds one per fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelMembersFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeChannelMembersFragment$ChannelMembersFragmentSubcomponent extends AndroidInjector<ChannelMembersFragment> {
  interface Factory extends AndroidInjector.Factory<ChannelMembersFragment> {
  }
}
