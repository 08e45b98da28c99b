package co.renmetor.searchv2;

import androidx.lifecycle.n0_2;

import com.garbeno.theme.ThemeProvider;

/**
 * Assigns the two fragment fields directly, so they must stay package-visible. Null values are
 * stored unchecked.
 */
public final class FilterBottomSheetFragment_MembersInjector {
  public static void injectViewModelProviderFactory(FilterBottomSheetFragment instance,
      n0_2.c_2 viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectThemeProvider(FilterBottomSheetFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
