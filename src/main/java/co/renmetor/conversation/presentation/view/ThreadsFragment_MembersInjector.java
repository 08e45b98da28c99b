/*
 * Static setters that place each dependency of a ThreadsFragment into a field of the given
 * instance, one assignment apiece and no null checks. Two setters accept a ConversationRouter but
 * write different fields, conversationRouter and router. The fragment can therefore hold two
 * different router objects, or the same one twice. Every other setter also owns its field, so the
 * order of calls does not matter.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.conversation.analytics.ConversationAnalytics;
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics;

import com.garbeno.browser.Browser;
import com.garbeno.core.util.DialpadMeetingsUtils;
import com.garbeno.logging.AppLog;
import com.garbeno.router.airecap.AiRecapRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

public final class ThreadsFragment_MembersInjector {
  public static void setAiRecapRouter(ThreadsFragment instance, AiRecapRouter aiRecapRouter) {
    instance.aiRecapRouter = aiRecapRouter;
  }

  public static void setConversationAnalytics(ThreadsFragment instance,
      ConversationAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setAppLog(ThreadsFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setBrowser(ThreadsFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Fills conversationRouter; setSecondConversationRouter fills router instead, and neither
   * touches the other's field.
   */
  public static void setConversationRouter(ThreadsFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void setMeetingsUtils(ThreadsFragment instance,
      DialpadMeetingsUtils meetingsUtils) {
    // The parameter meetingsUtils is stored as dialpadMeetingsUtils, not in a field named
    // meetingsUtils.
    instance.dialpadMeetingsUtils = meetingsUtils;
  }

  public static void setAppThemeProvider(ThreadsFragment instance,
      DialpadThemeProvider appThemeProvider) {
    instance.dialpadThemeProvider = appThemeProvider;
  }

  public static void setConversationMeetingsAnalytics(ThreadsFragment instance,
      ConversationMeetingsAnalytics conversationMeetingsAnalytics) {
    // Kept apart from analytics, which holds the ConversationAnalytics.
    instance.meetingAnalytics = conversationMeetingsAnalytics;
  }

  /**
   * This takes the same ConversationRouter type as setConversationRouter, so swapping the two
   * calls compiles but flips which field gets which router.
   */
  public static void setSecondConversationRouter(ThreadsFragment instance,
      ConversationRouter router) {
    instance.router = router;
  }

  public static void setThemeProvider(ThreadsFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void setToastManager(ThreadsFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setViewModelFactory(ThreadsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
