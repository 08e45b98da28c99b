/*
 * Assigns a ViewModelProvider.Factory to a CallRatingFragment's viewModelFactory field,
 * overwriting any earlier value without checks.
 */
package co.renmetor.conversation.callrating.presentation.view;

import androidx.lifecycle.ViewModelProvider;

public final class CallRatingFragment_MembersInjector {
  public static void injectViewModelFactory(CallRatingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
