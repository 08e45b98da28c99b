/*
 * Static helpers that fill the injectable fields of a DialpadFcmListenerService, one helper per
 * field, each doing a single direct assignment. The fields cover local and store DAOs,
 * repositories, several use cases, Json and Serializer instances, a coroutine scope and a
 * dispatcher, an EventBus, logging, login and notification collaborators. No helper reads or
 * checks any other field, so the calls may come in any order and a null argument leaves its field
 * null. Service code that reads a field sees null until the matching helper has run.
 */
package co.renmetor.notifications;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import co.renmetor.conversation.notifications.CurrentOpenContact;
import co.renmetor.conversation.usecase.ProcessFeedItemFcmUpdateUseCase;
import co.renmetor.db.DaoClient;
import co.renmetor.db.dao.FeedItemDao;
import co.renmetor.notifications.messages.MessageNotificationManager;
import co.renmetor.notifications.models.NotificationsActions;
import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository;
import co.renmetor.usecase.DeleteAllFeedItemsUseCase;
import co.renmetor.usecase.DeleteLocalContactUseCase;
import co.renmetor.usecase.GetContactUseCase;
import co.renmetor.usecase.GetUserUseCase;
import co.renmetor.usecase.UpdateFcmTokenUseCase;
import co.renmetor.util.LoginUtil;

import com.garbeno.core.data.payload.PayloadPipeline;
import com.garbeno.core.data.pusher.PusherSubscriptionManager;
import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.serialization.Serializer;

import kotlinx.serialization.json.Json;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state. Every method is static and takes the target service as its first argument, so no
 * instance of this class is needed.
 */
public final class DialpadFcmListenerService_MembersInjector {
  /**
   * This takes the co.renmetor.db.dao FeedItemDao. The store variant has its own method below and
   * goes into a different field.
   */
  public static void injectFeedItemDao(DialpadFcmListenerService instance, FeedItemDao feedItemDao) {
    instance.feedItemDao = feedItemDao;
  }

  public static void injectAppLog(DialpadFcmListenerService instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectChannelRepository(DialpadFcmListenerService instance,
      ChannelRepository channelRepository) {
    instance.channelRepository = channelRepository;
  }

  public static void injectContactRepository(DialpadFcmListenerService instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  /**
   * This is a different FeedItemDao type. It is written fully qualified because the imported
   * simple name already refers to the co.renmetor.db.dao one. Passing one in place of the other
   * would not compile.
   */
  public static void injectStoreFeedItemDao(DialpadFcmListenerService instance,
      com.garbeno.core.data.store.dao.FeedItemDao storeFeedItemDao) {
    instance.storeFeedItemDao = storeFeedItemDao;
  }

  public static void injectCurrentOpenContact(DialpadFcmListenerService instance,
      CurrentOpenContact currentOpenContact) {
    instance.currentOpenContact = currentOpenContact;
  }

  /**
   * DaoClient fills its own daoClient field, separate from both FeedItemDao fields.
   */
  public static void injectDaoClient(DialpadFcmListenerService instance, DaoClient daoClient) {
    instance.daoClient = daoClient;
  }

  public static void injectDeleteAllFeedItemsUseCase(DialpadFcmListenerService instance,
      DeleteAllFeedItemsUseCase deleteAllFeedItemsUseCase) {
    instance.deleteAllFeedItemsUseCase = deleteAllFeedItemsUseCase;
  }

  public static void injectDeleteLocalContactUseCase(DialpadFcmListenerService instance,
      DeleteLocalContactUseCase deleteLocalContactUseCase) {
    instance.deleteLocalContactUseCase = deleteLocalContactUseCase;
  }

  /**
   * The sessionHolder field is typed as an org.greenrobot EventBus, so only an EventBus or a
   * subclass of it can be passed here.
   */
  public static void injectSessionHolder(DialpadFcmListenerService instance,
      EventBus sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  /**
   * deviceDependency is typed as a kotlinx CoroutineScope. It is a separate field from the
   * CoroutineDispatcher that injectDispatcher stores, so setting one leaves the other untouched.
   */
  public static void injectDeviceDependency(DialpadFcmListenerService instance,
      CoroutineScope deviceDependency) {
    instance.deviceDependency = deviceDependency;
  }

  public static void injectGetContactUseCase(DialpadFcmListenerService instance,
      GetContactUseCase getContactUseCase) {
    instance.getContactUseCase = getContactUseCase;
  }

  public static void injectGetRemoteConfigValueUseCase(DialpadFcmListenerService instance,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase) {
    instance.getRemoteConfigValueUseCase = getRemoteConfigValueUseCase;
  }

  public static void injectGetUserUseCase(DialpadFcmListenerService instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectDeviceIdProvider(DialpadFcmListenerService instance,
      DeviceIdProvider deviceIdProvider) {
    instance.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Only the dispatcher field is written here. The CoroutineScope in deviceDependency must be
   * supplied through its own helper.
   */
  public static void injectDispatcher(DialpadFcmListenerService instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectLoginUtil(DialpadFcmListenerService instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  public static void injectMessageNotificationManager(DialpadFcmListenerService instance,
      MessageNotificationManager messageNotificationManager) {
    instance.messageNotificationManager = messageNotificationManager;
  }

  /**
   * This field takes a Json from the kotlinx.serialization.json package. The Serializer injected
   * below is a different type and fills a separate field.
   */
  public static void injectJson(DialpadFcmListenerService instance, Json json) {
    instance.json = json;
  }

  public static void injectPayloadPipeline(DialpadFcmListenerService instance,
      PayloadPipeline payloadPipeline) {
    instance.payloadPipeline = payloadPipeline;
  }

  public static void injectProcessFeedItemFcmUpdateUseCase(DialpadFcmListenerService instance,
      ProcessFeedItemFcmUpdateUseCase processFeedItemFcmUpdateUseCase) {
    instance.processFeedItemFcmUpdateUseCase = processFeedItemFcmUpdateUseCase;
  }

  public static void injectPusherSubscriptionManager(DialpadFcmListenerService instance,
      PusherSubscriptionManager pusherSubscriptionManager) {
    instance.pusherSubscriptionManager = pusherSubscriptionManager;
  }

  public static void injectSerializer(DialpadFcmListenerService instance, Serializer serializer) {
    instance.serializer = serializer;
  }

  /**
   * The parameter is declared as NotificationsActions rather than a concrete class, so any value
   * of that type can be assigned.
   */
  public static void injectNotificationsActions(DialpadFcmListenerService instance,
      NotificationsActions notificationsActions) {
    instance.notificationsActions = notificationsActions;
  }

  public static void injectUpdateFcmTokenUseCase(DialpadFcmListenerService instance,
      UpdateFcmTokenUseCase updateFcmTokenUseCase) {
    instance.updateFcmTokenUseCase = updateFcmTokenUseCase;
  }

  public static void injectVerifyForwardingRepository(DialpadFcmListenerService instance,
      VerifyForwardingRepository verifyForwardingRepository) {
    instance.verifyForwardingRepository = verifyForwardingRepository;
  }
}
