/*
 * Fills six fields of a CachedDialpadContactsFragment from outside the fragment, one static method
 * each, so those fields must be visible to this package. The methods are independent: they can run
 * in any order, a repeated call replaces the earlier value, and null is stored without complaint.
 */
package co.renmetor.searchv2;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.ThemeProvider;

public final class CachedDialpadContactsFragment_MembersInjector {
  /**
   * Only stores the ViewModelProvider.Factory; nothing is created from it here.
   */
  public static void injectViewModelProviderFactory(CachedDialpadContactsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSearchHost(CachedDialpadContactsFragment instance,
      SearchHost searchHost) {
    instance.searchHost = searchHost;
  }

  public static void injectConversationRouter(CachedDialpadContactsFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectThemeProvider(CachedDialpadContactsFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectAnalytics(CachedDialpadContactsFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBrowser(CachedDialpadContactsFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
