/*
 * Static setters that place each dependency of a ConversationActivity into one field of the given
 * instance. Every setter is a single assignment with no checks, so a null argument is stored as is
 * and a second call replaces the first. No two setters share a field, so the order of calls is
 * free. All of them must finish before the activity reads those fields.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.callrating.CallRatingNotifier;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.DialpadThemeProvider;
import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ConversationActivity_MembersInjector {
  public static void setAppLog(ConversationActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setCallRatingNotifier(ConversationActivity instance,
      CallRatingNotifier callRatingNotifier) {
    instance.callRatingNotifier = callRatingNotifier;
  }

  public static void setConversationRouter(ConversationActivity instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  /**
   * DialpadThemeProvider and ThemeProvider go to separate fields, dialpadThemeProvider and
   * themeProvider.
   */
  public static void setAppThemeProvider(ConversationActivity instance,
      DialpadThemeProvider appThemeProvider) {
    instance.dialpadThemeProvider = appThemeProvider;
  }

  public static void setFirebaseCrashlytics(ConversationActivity instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    // The Crashlytics instance is held as firebaseCrashlytics on the activity.
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void setNotificationsActions(ConversationActivity instance,
      NotificationsActions notificationsActions) {
    // The field is notificationActions, singular, unlike the type NotificationsActions.
    instance.notificationActions = notificationsActions;
  }

  public static void setPermissionsOrchestrator(ConversationActivity instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    // The PermissionsOrchestrator is kept in a field named orchestrator.
    instance.orchestrator = permissionsOrchestrator;
  }

  public static void setThemeProvider(ConversationActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void setToastManager(ConversationActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void setViewModelFactory(ConversationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes viewModelFactory; this activity's field drops the Provider part that several other
    // classes here keep.
    instance.viewModelFactory = viewModelFactory;
  }
}
