/*
 * Static setters that each assign one dependency into its own field of a ConversationHostFragment:
 * a log, the notification actions and a view model factory.
 */
package co.renmetor.conversation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.logging.AppLog;

public final class ConversationHostFragment_MembersInjector {
  public static void setAppLog(ConversationHostFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void setNotificationsActions(ConversationHostFragment instance,
      NotificationsActions notificationsActions) {
    // Stored in notificationActions, singular, despite the NotificationsActions type name.
    instance.notificationActions = notificationsActions;
  }

  public static void setViewModelFactory(ConversationHostFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
