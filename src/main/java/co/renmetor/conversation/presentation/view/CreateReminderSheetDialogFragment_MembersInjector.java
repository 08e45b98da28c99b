/*
 * Static setters that fill the log, theme provider and view model factory fields of a
 * CreateReminderSheetDialogFragment with one plain assignment each. Null arguments are stored
 * unchanged, and a later call overwrites an earlier one.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.logging.AppLog;
import com.garbeno.theme.ThemeProvider;

public final class CreateReminderSheetDialogFragment_MembersInjector {
  public static void setAppLog(CreateReminderSheetDialogFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setThemeProvider(CreateReminderSheetDialogFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void setViewModelFactory(CreateReminderSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
