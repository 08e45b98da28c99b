/*
 * Declares the Dagger Android injector for ChannelFragment and a nested Factory that creates it
 * per fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeChannelFragment$ChannelFragmentSubcomponent extends AndroidInjector<ChannelFragment> {
  interface Factory extends AndroidInjector.Factory<ChannelFragment> {
  }
}
