/*
 * Static setters that hand a ConversationFragment its data store and its notification actions,
 * each by a direct assignment to its own field. Null is stored unchanged.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.datastore.ConversationsDataStore;
import co.renmetor.notifications.models.NotificationsActions;

public final class ConversationFragment_MembersInjector {
  public static void setConversationsDataStore(ConversationFragment instance,
      ConversationsDataStore dataStore) {
    instance.dataStore = dataStore;
  }

  public static void setNotificationsActions(ConversationFragment instance,
      NotificationsActions notificationsActions) {
    instance.notificationActions = notificationsActions;
  }
}
