/*
 * Fills the fields of a ConversationFragmentV3 one at a time. There is one static setter for each
 * field, covering the conversation id, logging, browser, analytics, routing, two view model
 * factories, themes, notification actions and toasts. The setters do not depend on each other and
 * can run in any order, and none of them checks for null. Each one plainly overwrites the target
 * field.
 */
package co.renmetor.conversation.conversartionv3.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.browser.Browser;
import com.garbeno.logging.AppLog;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class ConversationFragmentV3_MembersInjector {
  /**
   * The conversation id is a plain String, so the fragment receives whatever value the caller
   * holds at injection time.
   */
  public static void injectConversationId(ConversationFragmentV3 instance, String conversationId) {
    instance.conversationId = conversationId;
  }

  public static void injectAppLog(ConversationFragmentV3 instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectBrowser(ConversationFragmentV3 instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectConversationAnalytics(ConversationFragmentV3 instance,
      ConversationAnalytics conversationAnalytics) {
    instance.conversationAnalytics = conversationAnalytics;
  }

  public static void injectConversationRouter(ConversationFragmentV3 instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  /**
   * Stores a BaseConversationViewModel.Factory in viewModelFactory. Take care not to mix it up
   * with the ViewModelProvider.Factory set by the method below.
   */
  public static void injectViewModelFactory(ConversationFragmentV3 instance,
      BaseConversationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This stores a ViewModelProvider.Factory in the viewModelProviderFactory field, not in a
   * conversation-factory field. In ConversationFragment_MembersInjector, a method with the same
   * name takes a different type.
   */
  public static void injectConversationViewModelFactory(ConversationFragmentV3 instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDialpadThemeProvider(ConversationFragmentV3 instance,
      DialpadThemeProvider dialpadThemeProvider) {
    instance.dialpadThemeProvider = dialpadThemeProvider;
  }

  public static void injectNotificationsActions(ConversationFragmentV3 instance,
      NotificationsActions notificationsActions) {
    instance.notificationsActions = notificationsActions;
  }

  public static void injectThemeProvider(ConversationFragmentV3 instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectToastManager(ConversationFragmentV3 instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
