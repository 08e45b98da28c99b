/*
 * Declares the Dagger Android injector for ThreadFragment and a nested Factory that creates it per
 * fragment.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.presentation.view.ThreadFragment;

import dagger.android.AndroidInjector;

public interface ConversationFragmentsModule_ContributeThreadFragment$ThreadFragmentSubcomponent extends AndroidInjector<ThreadFragment> {
  interface Factory extends AndroidInjector.Factory<ThreadFragment> {
  }
}
