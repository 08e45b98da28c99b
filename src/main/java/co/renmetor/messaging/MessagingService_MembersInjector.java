/*
 * Static setters that fill fifteen fields of a MessagingService. They cover logging, database
 * access, a coroutine scope, two feed item DAOs, notification pieces, a media client, a
 * conversation API, a transaction runner, a channel repository, two mark-as-read use cases and
 * analytics. Each method copies one reference into the matching field and does nothing else, so
 * the calls can run in any order, but all must finish before the service reads those fields. No
 * argument is checked for null.
 */
package co.renmetor.messaging;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.conversation.notifications.GetNotificationTypeUseCase;
import co.renmetor.usecase.MarkContactAsReadUseCase;
import co.renmetor.conversation.usecase.MarkThreadAsReadUseCase;
import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.FeedItemDao;
import co.renmetor.network.client.MediaApiClient;
import co.renmetor.notifications.messages.MessageNotificationFactory;
import co.renmetor.notifications.messages.MessageNotificationManager;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.data.TransactionRunner;
import com.garbeno.core.data.network.api.ConversationApi;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.logging.AppLog;

public final class MessagingService_MembersInjector {

  public static void injectAppLog(MessagingService instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  /**
   * DaoClient is set apart from both feed item DAOs, so the service holds three separate
   * data-access references.
   */
  public static void injectDaoClient(MessagingService instance, DaoClient daoClient) {
    instance.daoClient = daoClient;
  }

  public static void injectMessagingDependency(MessagingService instance,
      CoroutineScope messagingDependency) {
    // The CoroutineScope arrives under the name messagingDependency, so its type, not its name,
    // shows that it is a scope. The reference is stored as given.
    instance.messagingDependency = messagingDependency;
  }

  /**
   * This is co.renmetor.db.dao.FeedItemDao. A different class with the same simple name goes in
   * through injectStoreFeedItemDao.
   */
  public static void injectFeedItemDao(MessagingService instance, FeedItemDao feedItemDao) {
    instance.feedItemDao = feedItemDao;
  }

  public static void injectMessageNotificationManager(MessagingService instance,
      MessageNotificationManager messageNotificationManager) {
    instance.messageNotificationManager = messageNotificationManager;
  }

  public static void injectMediaApiClient(MessagingService instance,
      MediaApiClient mediaApiClient) {
    instance.mediaApiClient = mediaApiClient;
  }

  public static void injectGetNotificationTypeUseCase(MessagingService instance,
      GetNotificationTypeUseCase getNotificationTypeUseCase) {
    instance.getNotificationTypeUseCase = getNotificationTypeUseCase;
  }

  public static void injectMessageNotificationFactory(MessagingService instance,
      MessageNotificationFactory messageNotificationFactory) {
    instance.messageNotificationFactory = messageNotificationFactory;
  }

  public static void injectConversationApi(MessagingService instance,
      ConversationApi conversationApi) {
    instance.conversationApi = conversationApi;
  }

  /**
   * Only the TransactionRunner reference is kept. Which database writes it groups together is not
   * decided here.
   */
  public static void injectTransactionRunner(MessagingService instance,
      TransactionRunner transactionRunner) {
    instance.transactionRunner = transactionRunner;
  }

  /**
   * The type is fully qualified because the imported FeedItemDao already names the co.renmetor
   * one. Swapping the two DAOs would fail to compile or put each in the wrong field.
   */
  public static void injectStoreFeedItemDao(MessagingService instance,
      com.garbeno.core.data.store.dao.FeedItemDao storeFeedItemDao) {
    instance.storeFeedItemDao = storeFeedItemDao;
  }

  public static void injectChannelRepository(MessagingService instance,
      ChannelRepository channelRepository) {
    instance.channelRepository = channelRepository;
  }

  public static void injectMarkContactAsReadUseCase(MessagingService instance,
      MarkContactAsReadUseCase markContactAsReadUseCase) {
    // Read-marking for contacts and for threads comes from two different packages,
    // co.renmetor.usecase and co.renmetor.conversation.usecase, so each setter must get the type
    // from its own package.
    instance.markContactAsReadUseCase = markContactAsReadUseCase;
  }

  public static void injectMarkThreadAsReadUseCase(MessagingService instance,
      MarkThreadAsReadUseCase markThreadAsReadUseCase) {
    instance.markThreadAsReadUseCase = markThreadAsReadUseCase;
  }

  /**
   * Analytics is set last here, but like every other setter it has no ordering tie to the rest.
   */
  public static void injectAnalytics(MessagingService instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
