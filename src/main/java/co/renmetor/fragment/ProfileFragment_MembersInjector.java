package co.renmetor.fragment;

import co.renmetor.rtc.PhoneActivityRouter;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.clipboard.Clipboard;
import com.garbeno.util.toast.ToastManager;

/**
 * Direct field setters for ProfileFragment. A null argument is stored unchanged.
 */
public final class ProfileFragment_MembersInjector {
  public static void injectAnalytics(ProfileFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPhoneActivityRouter(ProfileFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  /**
   * themeProvider and brandThemeProvider are separate fields of different types, ThemeProvider and
   * DialpadThemeProvider. Swapping the two setters will not compile.
   */
  public static void injectThemeProvider(ProfileFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectBrandThemeProvider(ProfileFragment instance,
      DialpadThemeProvider brandThemeProvider) {
    instance.brandThemeProvider = brandThemeProvider;
  }

  public static void injectToastManager(ProfileFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectBrowser(ProfileFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectClipboard(ProfileFragment instance, Clipboard clipboard) {
    instance.clipboard = clipboard;
  }

  /**
   * The fields must stay non-private and keep these names for this class to build.
   */
  public static void injectConversationRouter(ProfileFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }
}
