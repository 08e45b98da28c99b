/*
 * Fills six fields of a RemoteDialpadContactsFragment, one static method each, the same six
 * setters as in CachedDialpadContactsFragment_MembersInjector. Each method is a single assignment:
 * no order is required, repeating a call overwrites the earlier value, and null is stored without
 * a check. The target fields must be accessible from this package.
 */
package co.renmetor.searchv2;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.ThemeProvider;

public final class RemoteDialpadContactsFragment_MembersInjector {
  public static void injectViewModelProviderFactory(RemoteDialpadContactsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectSearchHost(RemoteDialpadContactsFragment instance,
      SearchHost searchHost) {
    instance.searchHost = searchHost;
  }

  public static void injectConversationRouter(RemoteDialpadContactsFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectThemeProvider(RemoteDialpadContactsFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectAnalytics(RemoteDialpadContactsFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBrowser(RemoteDialpadContactsFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
