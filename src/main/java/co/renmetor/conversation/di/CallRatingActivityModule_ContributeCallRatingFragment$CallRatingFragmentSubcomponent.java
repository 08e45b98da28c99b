/*
 * Declares the Dagger Android injector for CallRatingFragment, with a nested Factory that builds
 * one per fragment instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.callrating.presentation.view.CallRatingFragment;

import dagger.android.AndroidInjector;

public interface CallRatingActivityModule_ContributeCallRatingFragment$CallRatingFragmentSubcomponent extends AndroidInjector<CallRatingFragment> {
  interface Factory extends AndroidInjector.Factory<CallRatingFragment> {
  }
}
