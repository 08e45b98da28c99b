/*
 * Sets a CallRatingActivity's dialpadThemeProvider field directly, storing whatever value is
 * passed, including null.
 */
package co.renmetor.conversation.callrating.presentation.view;

import com.garbeno.theme.DialpadThemeProvider;

public final class CallRatingActivity_MembersInjector {
  public static void injectDialpadThemeProvider(CallRatingActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }
}
