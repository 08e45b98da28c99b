/*
 * Declares the Dagger Android injector for ChannelNotificationSheetFragment, along with a nested
 * Factory interface that creates one for each fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ChannelNotificationSheetFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeChannelNotificationSheetFragment$ChannelNotificationSheetFragmentSubcomponent extends AndroidInjector<ChannelNotificationSheetFragment> {
  interface Factory extends AndroidInjector.Factory<ChannelNotificationSheetFragment> {
  }
}
