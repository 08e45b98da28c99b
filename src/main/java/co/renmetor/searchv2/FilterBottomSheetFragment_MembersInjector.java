/*
 * Sets the view model factory and theme provider fields of a FilterBottomSheetFragment by direct
 * assignment, one static method each, in any order and without null checks.
 */
package co.renmetor.searchv2;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.ThemeProvider;

public final class FilterBottomSheetFragment_MembersInjector {
  public static void injectViewModelProviderFactory(FilterBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectThemeProvider(FilterBottomSheetFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
