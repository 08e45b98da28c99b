/*
 * Sets the activity's themeProvider field from outside the activity by direct assignment within
 * the same package.
 */
package com.garbeno.airecap.presentation.view;

import com.garbeno.theme.ThemeProvider;

public final class AiRecapActivity_MembersInjector {
  public static void injectThemeProvider(AiRecapActivity instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
