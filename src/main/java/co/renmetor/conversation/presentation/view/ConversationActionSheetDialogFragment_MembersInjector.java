/*
 * Static setter that writes a ThemeProvider into the themeProvider field of a
 * ConversationActionSheetDialogFragment.
 */
package co.renmetor.conversation.presentation.view;

import com.garbeno.theme.ThemeProvider;

public final class ConversationActionSheetDialogFragment_MembersInjector {
  public static void setThemeProvider(ConversationActionSheetDialogFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
