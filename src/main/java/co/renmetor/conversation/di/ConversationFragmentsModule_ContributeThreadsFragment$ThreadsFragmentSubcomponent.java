/*
 * Declares the Dagger Android injector for ThreadsFragment and a nested Factory that creates it
 * per fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ThreadsFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeThreadsFragment$ThreadsFragmentSubcomponent extends AndroidInjector<ThreadsFragment> {
  interface Factory extends AndroidInjector.Factory<ThreadsFragment> {
  }
}
