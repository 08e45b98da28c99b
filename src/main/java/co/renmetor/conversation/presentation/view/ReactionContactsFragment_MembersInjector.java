/*
 * Static setters that assign a theme provider and a view model factory into two separate fields of
 * a ReactionContactsFragment, with no checks.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.theme.ThemeProvider;

public final class ReactionContactsFragment_MembersInjector {
  public static void setThemeProvider(ReactionContactsFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void setViewModelFactory(ReactionContactsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
