/*
 * Supplies SendDmInvitationUseCaseImpl to Dagger from six dependencies: a conversations data
 * store, a coroutine scope, repositories for feed items, meetings and users, and notification
 * actions. The constructor and create() only keep the six providers. get() resolves each one once,
 * in declaration order, and passes the values to newInstance, which calls the use case constructor
 * and returns a new object. The same six-parameter order runs through the constructor, create(),
 * get() and newInstance.
 */
package co.renmetor.conversation.usecase;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.conversation.datastore.ConversationsDataStore;
import co.renmetor.notifications.models.NotificationsActions;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.MeetingsRepository;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendDmInvitationUseCaseImpl_Factory implements Factory<SendDmInvitationUseCaseImpl> {
  private final Provider<ConversationsDataStore> conversationsDataStoreProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<MeetingsRepository> meetingsRepositoryProvider;

  private final Provider<NotificationsActions> notificationsActionsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SendDmInvitationUseCaseImpl_Factory(
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.conversationsDataStoreProvider = conversationsDataStoreProvider;
    this.scopeProvider = scopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
    this.notificationsActionsProvider = notificationsActionsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the data store is obtained first and the user
   * repository last, and each call yields a new use case.
   */
  @Override
  public SendDmInvitationUseCaseImpl get() {
    return newInstance(conversationsDataStoreProvider.get(), scopeProvider.get(), feedItemRepositoryProvider.get(), meetingsRepositoryProvider.get(), notificationsActionsProvider.get(), userRepositoryProvider.get());
  }

  public static SendDmInvitationUseCaseImpl_Factory create(
      Provider<ConversationsDataStore> conversationsDataStoreProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<MeetingsRepository> meetingsRepositoryProvider,
      Provider<NotificationsActions> notificationsActionsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SendDmInvitationUseCaseImpl_Factory(conversationsDataStoreProvider, scopeProvider, feedItemRepositoryProvider, meetingsRepositoryProvider, notificationsActionsProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller build the use case directly from ready dependencies, for instance a scope tied
   * to a test, without going through providers.
   */
  public static SendDmInvitationUseCaseImpl newInstance(
      ConversationsDataStore conversationsDataStore, CoroutineScope scope,
      FeedItemRepository feedItemRepository, MeetingsRepository meetingsRepository,
      NotificationsActions notificationsActions, UserRepository userRepository) {
    return new SendDmInvitationUseCaseImpl(conversationsDataStore, scope, feedItemRepository, meetingsRepository, notificationsActions, userRepository);
  }
}
