package co.renmetor.fragment;

import co.renmetor.viewmodel.SalesforceLogViewModel;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.util.toast.ToastManager;

/**
 * Sets SalesforceLogFragment fields. Its viewModelFactory is SalesforceLogViewModel.Factory, not
 * ViewModelProvider.Factory as in the other fragments, and themeProvider is DialpadThemeProvider.
 */
public final class SalesforceLogFragment_MembersInjector {
  public static void injectViewModelFactory(SalesforceLogFragment instance,
      SalesforceLogViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectToastManager(SalesforceLogFragment instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectThemeProvider(SalesforceLogFragment instance,
      DialpadThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectAnalytics(SalesforceLogFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
