/*
 * Writes dependencies into an already constructed SearchActivityV2, one field per static method,
 * so the activity must exist before any of these run. The methods keep no state and need no
 * particular order among themselves. Each call overwrites the field with its argument as given,
 * including null. Because the fields are assigned directly from this class, they must be visible
 * within the package rather than private to the activity.
 */
package co.renmetor.searchv2;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.rtc.PhoneActivityRouter;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.search.analytics.SearchAnalytics;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.util.toast.ToastManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state of its own, so every call acts only on the instance passed in and the same helper
 * serves any number of activities.
 */
public final class SearchActivityV2_MembersInjector {
  public static void injectAnalytics(SearchActivityV2 instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppLog(SearchActivityV2 instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectBrowser(SearchActivityV2 instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * The host type is ComposeSearchViewHost itself rather than a wider interface, so a binding for
   * exactly that class must exist for this to be supplied.
   */
  public static void injectSearchViewHost(SearchActivityV2 instance,
      ComposeSearchViewHost searchViewHost) {
    instance.searchViewHost = searchViewHost;
  }

  public static void injectConversationRouter(SearchActivityV2 instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectThemeProvider(SearchActivityV2 instance,
      DialpadThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * Stores the EventBus argument in the connectionManager field.
   */
  public static void injectDispatcher(SearchActivityV2 instance, EventBus connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectRemoteConfigUseCase(SearchActivityV2 instance,
      GetRemoteConfigValueUseCase remoteConfigUseCase) {
    instance.remoteConfigUseCase = remoteConfigUseCase;
  }

  public static void injectPermissionsOrchestrator(SearchActivityV2 instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    instance.permissionsOrchestrator = permissionsOrchestrator;
  }

  public static void injectPhoneActivityRouter(SearchActivityV2 instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectSearchAnalytics(SearchActivityV2 instance, SearchAnalytics searchAnalytics) {
    instance.searchAnalytics = searchAnalytics;
  }

  public static void injectToastManager(SearchActivityV2 instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectViewModelFactory(SearchActivityV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    // ViewModelProvider.Factory is the androidx hook for creating view models whose constructors
    // take arguments, which the default factory cannot build.
    instance.viewModelFactory = viewModelFactory;
  }
}
