/*
 * Fills the six injectable fields of an AiRecapFragment, one static method per field, each
 * assigning the given object straight into the fragment. Direct assignment compiles only because
 * those fields are visible within this package, so making any of them private breaks this class.
 * No method checks for null or for a value already set, and a second call overwrites the first.
 * The methods share no state and can be called in any order.
 */
package com.garbeno.airecap.presentation.view;

import com.garbeno.airecap.presentation.viewmodel.AiRecapViewModel;
import com.garbeno.browser.Browser;
import com.garbeno.logging.AppLog;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.clipboard.Clipboard;
import com.garbeno.util.toast.ToastManager;

public final class AiRecapFragment_MembersInjector {
  public static void injectViewModelFactory(AiRecapFragment instance,
      AiRecapViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppLog(AiRecapFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectBrowser(AiRecapFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectClipboard(AiRecapFragment instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  public static void injectThemeProvider(AiRecapFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectToastManager(AiRecapFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
