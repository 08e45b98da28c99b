package co.renmetor.fragment;

import androidx.lifecycle.ViewModelProvider;

/**
 * Its only setter writes viewModelFactory directly, including null.
 */
public final class StatusFragment_MembersInjector {
  public static void injectViewModelFactory(StatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
