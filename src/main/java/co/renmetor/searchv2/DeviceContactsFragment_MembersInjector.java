/*
 * Assigns seven fields of a DeviceContactsFragment, one static method per field. Each method only
 * stores its argument, so call order does not matter, a second call replaces the first value, and
 * null is stored as it is. The fragment's fields must be reachable from this package for these
 * assignments to compile.
 */
package co.renmetor.searchv2;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.ThemeProvider;

public final class DeviceContactsFragment_MembersInjector {
  public static void injectViewModelProviderFactory(DeviceContactsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * This is the one setter here with no counterpart in
   * CachedDialpadContactsFragment_MembersInjector or
   * RemoteDialpadContactsFragment_MembersInjector. Those two cover only the other six fields.
   */
  public static void injectPermissionsOrchestrator(DeviceContactsFragment instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

  public static void injectSearchHost(DeviceContactsFragment instance, SearchHost searchHost) {
    instance.searchHost = searchHost;
  }

  public static void injectConversationRouter(DeviceContactsFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectThemeProvider(DeviceContactsFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectAnalytics(DeviceContactsFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBrowser(DeviceContactsFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
