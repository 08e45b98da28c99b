/*
 * Declares the Dagger Android injector for BrowseChannelFragment, with a nested Factory that
 * builds one per fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.BrowseChannelFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeBrowseChannelFragment$BrowseChannelFragmentSubcomponent extends AndroidInjector<BrowseChannelFragment> {
  interface Factory extends AndroidInjector.Factory<BrowseChannelFragment> {
  }
}
