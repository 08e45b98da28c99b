/*
 * Sets a dialpad theme provider and a view-model factory on an existing
 * ConnectionSheetDialogFragment by direct field writes.
 */
package co.renmetor.calling.presentation.view.sheets;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.DialpadThemeProvider;

public final class ConnectionSheetDialogFragment_MembersInjector {
  public static void injectDialpadThemeProvider(ConnectionSheetDialogFragment instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  /**
   * The value goes into viewModelProviderFactory, not a field called viewModelFactory.
   */
  public static void injectViewModelFactory(ConnectionSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
