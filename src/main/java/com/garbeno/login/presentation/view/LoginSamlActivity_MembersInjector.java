/*
 * Static setters that fill seven fields of an existing LoginSamlActivity: a plain String API URL,
 * the SAML deeplink handler, a browser, a clipboard, a connectivity manager and two theme
 * providers.
 */
package com.garbeno.login.presentation.view;

import com.garbeno.browser.Browser;
import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.login.deeplink.SamlAuthDeeplinkHandler;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.clipboard.Clipboard;

public final class LoginSamlActivity_MembersInjector {
  /**
   * The value is an ordinary String, stored as given; nothing here checks that it is non-null or a
   * well-formed URL.
   */
  public static void injectApiUrl(LoginSamlActivity instance,
      String apiUrl) {
    instance.apiUrl = apiUrl;
  }

  public static void injectSamlAuthDeeplinkHandler(LoginSamlActivity instance,
      SamlAuthDeeplinkHandler samlAuthDeeplinkHandler) {
    instance.samlAuthDeeplinkHandler = samlAuthDeeplinkHandler;
  }

  public static void injectBrowser(LoginSamlActivity instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectClipboard(LoginSamlActivity instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  public static void injectConnectivityManager(LoginSamlActivity instance,
      DialpadConnectivityManager connectivityManager) {
    // Stored under dialpadConnectivityManager, not connectivityManager, so code reading the field
    // must use that name.
    instance.dialpadConnectivityManager = connectivityManager;
  }

  public static void injectDialpadThemeProvider(LoginSamlActivity instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectThemeProvider(LoginSamlActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
