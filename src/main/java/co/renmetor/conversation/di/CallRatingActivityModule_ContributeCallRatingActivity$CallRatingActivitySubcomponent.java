/*
 * Declares the Dagger Android injector for CallRatingActivity, plus a nested Factory that creates
 * one per activity instance.
 */
package co.renmetor.conversation.di;

import co.renmetor.conversation.callrating.presentation.view.CallRatingActivity;

import dagger.android.AndroidInjector;

public interface CallRatingActivityModule_ContributeCallRatingActivity$CallRatingActivitySubcomponent extends AndroidInjector<CallRatingActivity> {
  interface Factory extends AndroidInjector.Factory<CallRatingActivity> {
  }
}
