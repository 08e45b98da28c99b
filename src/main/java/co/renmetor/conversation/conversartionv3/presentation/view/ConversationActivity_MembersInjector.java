/*
 * Writes two theme dependencies straight into a ConversationActivity's fields. Each static method
 * sets one field, the two can run in any order, and repeated calls overwrite the earlier value.
 */
package co.renmetor.conversation.conversartionv3.presentation.view;

import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;

public final class ConversationActivity_MembersInjector {
  public static void injectDialpadThemeProvider(ConversationActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectThemeProvider(ConversationActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
