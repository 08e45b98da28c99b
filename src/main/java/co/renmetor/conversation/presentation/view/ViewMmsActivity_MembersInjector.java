/*
 * Static setters that assign each dependency of a ViewMmsActivity into its own field, with a
 * single unchecked assignment per method. Null is stored unchanged, and a repeated call overwrites
 * the earlier value.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.calling.callrating.CallRatingNotifier;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.PermissionsOrchestrator;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.theme.DialpadThemeProvider;

public final class ViewMmsActivity_MembersInjector {
  public static void setAppLog(ViewMmsActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setCallRatingNotifier(ViewMmsActivity instance,
      CallRatingNotifier callRatingNotifier) {
    instance.callRatingNotifier = callRatingNotifier;
  }

  public static void setConversationRouter(ViewMmsActivity instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void setAppThemeProvider(ViewMmsActivity instance,
      DialpadThemeProvider appThemeProvider) {
    // The DialpadThemeProvider goes to dialpadThemeProvider. This class has no setter for a
    // separate themeProvider field.
    instance.dialpadThemeProvider = appThemeProvider;
  }

  public static void setPermissionsOrchestrator(ViewMmsActivity instance,
      PermissionsOrchestrator permissionsOrchestrator) {
    // The PermissionsOrchestrator lives in the field orchestrator.
    instance.orchestrator = permissionsOrchestrator;
  }

  public static void setViewModelFactory(ViewMmsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
