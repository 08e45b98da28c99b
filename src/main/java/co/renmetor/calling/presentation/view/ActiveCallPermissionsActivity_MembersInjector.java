/*
 * Sets the dialpad theme provider, toast manager and view-model factory on an existing
 * ActiveCallPermissionsActivity, each by a direct field write with no checks.
 */
package co.renmetor.calling.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class ActiveCallPermissionsActivity_MembersInjector {
  public static void injectDialpadThemeProvider(ActiveCallPermissionsActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectToastManager(ActiveCallPermissionsActivity instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  /**
   * The factory lands in viewModelProviderFactory, a field name that differs from the method name.
   */
  public static void injectViewModelFactory(ActiveCallPermissionsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
