package co.renmetor.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.util.toast.ToastManager;

/**
 * Direct field setters for IntegrationChooseFragment. Arguments are stored without null checks.
 */
public final class IntegrationChooseFragment_MembersInjector {
  public static void injectViewModelFactory(IntegrationChooseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectToastManager(IntegrationChooseFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
