/*
 * Declares the Dagger Android injector for ChannelDetailsFragment, with a nested Factory that
 * builds one per fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelDetailsFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeEditChannelFragment$ChannelDetailsFragmentSubcomponent extends AndroidInjector<ChannelDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<ChannelDetailsFragment> {
  }
}
