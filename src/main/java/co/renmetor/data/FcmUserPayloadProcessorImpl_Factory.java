/*
 * Dagger factory that wires FcmUserPayloadProcessorImpl from eighteen providers. They cover
 * logging, notifications, database access, credentials, user use cases, serialization, the user
 * API, user patching and an M value. The constructor and create only store the providers. get
 * resolves every provider in a fixed order and hands the results to newInstance, which calls the
 * constructor with that same order. Unlike CallingPushDataHandlerImpl_Factory, this factory wraps
 * no dependency lazily, so each get call triggers all eighteen provider lookups at once and builds
 * a new processor.
 */
package co.renmetor.data;

import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.db.DaoClient;
import co.renmetor.notifications.UserDeltaPush;
import co.renmetor.notifications.callcenter.CallCenterMissedCallNotificationManager;
import co.renmetor.notifications.models.NotificationsActions;
import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.usecase.DeleteLocalContactUseCase;
import co.renmetor.usecase.GetUserUseCase;

import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.data.SaveUserResponse;
import com.garbeno.core.data.network.api.UserApi;
import com.garbeno.core.data.network.json.UserPatchManager;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.pendo.io.bl.c;
import sdk.pendo.io.wk.M;

public final class FcmUserPayloadProcessorImpl_Factory implements Factory<FcmUserPayloadProcessorImpl> {
  /**
   * Field order mirrors the order of the constructor, create and newInstance parameters, and get
   * reads the fields top to bottom. A new dependency therefore has to be added at the same
   * position in all of these places.
   */
  private final Provider<AppLog> appLogProvider;

  private final Provider<CallCenterMissedCallNotificationManager> missedCallNotificationManagerProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CredentialStore> credentialStoreProvider;

  private final Provider<DeleteLocalContactUseCase> deleteLocalContactUseCaseProvider;

  /**
   * Typed with the c class; it reaches the processor as the sixth constructor argument, named
   * sessionHolder.
   */
  private final Provider<c> sessionHolderProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<MessageNotificationChannels> messageNotificationChannelsProvider;

  /**
   * PartialContactDataApplicator needs no import because it is declared in this same package,
   * co.renmetor.data.
   */
  private final Provider<PartialContactDataApplicator> partialContactDataApplicatorProvider;

  private final Provider<PhoneActivityRouter> phoneActivityRouterProvider;

  private final Provider<SaveUserResponse> saveUserResponseProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<NotificationsActions> notificationsActionsProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * The processor receives both the UserApi and the UserDao as separate dependencies, the 14th and
   * 15th arguments.
   */
  private final Provider<UserDao> userDaoProvider;

  /**
   * Supplies the nested UserDeltaPush.Factory type rather than a UserDeltaPush instance, so the
   * processor is handed a factory object.
   */
  private final Provider<UserDeltaPush.Factory> userDeltaPushFactoryProvider;

  private final Provider<UserPatchManager> userPatchManagerProvider;

  /**
   * Typed with M, the same type CallingPushDataHandlerImpl_Factory takes as its scheduler; here it
   * is the last constructor argument.
   */
  private final Provider<M> schedulerProvider;

  public FcmUserPayloadProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CallCenterMissedCallNotificationManager> missedCallNotificationManagerProvider,
      Provider<DaoClient> daoClientProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<DeleteLocalContactUseCase> deleteLocalContactUseCaseProvider,
      Provider<c> sessionHolderProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MessageNotificationChannels> messageNotificationChannelsProvider,
      Provider<PartialContactDataApplicator> partialContactDataApplicatorProvider,
      Provider<PhoneActivityRouter> phoneActivityRouterProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<Serializer> serializerProvider,
      Provider<NotificationsActions> notificationsActionsProvider, Provider<UserApi> userApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserDeltaPush.Factory> userDeltaPushFactoryProvider,
      Provider<UserPatchManager> userPatchManagerProvider,
      Provider<M> schedulerProvider) {
    this.appLogProvider = appLogProvider;
    this.missedCallNotificationManagerProvider = missedCallNotificationManagerProvider;
    this.daoClientProvider = daoClientProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.deleteLocalContactUseCaseProvider = deleteLocalContactUseCaseProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.messageNotificationChannelsProvider = messageNotificationChannelsProvider;
    this.partialContactDataApplicatorProvider = partialContactDataApplicatorProvider;
    this.phoneActivityRouterProvider = phoneActivityRouterProvider;
    this.saveUserResponseProvider = saveUserResponseProvider;
    this.serializerProvider = serializerProvider;
    this.notificationsActionsProvider = notificationsActionsProvider;
    this.userApiProvider = userApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.userDeltaPushFactoryProvider = userDeltaPushFactoryProvider;
    this.userPatchManagerProvider = userPatchManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Calls each provider exactly once per get, in field order. Nothing here catches exceptions, so
   * a provider that throws stops construction, the providers after it are never called, and the
   * exception propagates out of get.
   */
  @Override
  public FcmUserPayloadProcessorImpl get() {
    return newInstance(appLogProvider.get(), missedCallNotificationManagerProvider.get(), daoClientProvider.get(), credentialStoreProvider.get(), deleteLocalContactUseCaseProvider.get(), sessionHolderProvider.get(), getUserUseCaseProvider.get(), messageNotificationChannelsProvider.get(), partialContactDataApplicatorProvider.get(), phoneActivityRouterProvider.get(), saveUserResponseProvider.get(), serializerProvider.get(), notificationsActionsProvider.get(), userApiProvider.get(), userDaoProvider.get(), userDeltaPushFactoryProvider.get(), userPatchManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the eighteen providers in the same order. It
   * performs no null checks, so a missing provider is only discovered when get calls it.
   */
  public static FcmUserPayloadProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<CallCenterMissedCallNotificationManager> missedCallNotificationManagerProvider,
      Provider<DaoClient> daoClientProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<DeleteLocalContactUseCase> deleteLocalContactUseCaseProvider,
      Provider<c> sessionHolderProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MessageNotificationChannels> messageNotificationChannelsProvider,
      Provider<PartialContactDataApplicator> partialContactDataApplicatorProvider,
      Provider<PhoneActivityRouter> phoneActivityRouterProvider,
      Provider<SaveUserResponse> saveUserResponseProvider, Provider<Serializer> serializerProvider,
      Provider<NotificationsActions> notificationsActionsProvider, Provider<UserApi> userApiProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserDeltaPush.Factory> userDeltaPushFactoryProvider,
      Provider<UserPatchManager> userPatchManagerProvider,
      Provider<M> schedulerProvider) {
    return new FcmUserPayloadProcessorImpl_Factory(appLogProvider, missedCallNotificationManagerProvider, daoClientProvider, credentialStoreProvider, deleteLocalContactUseCaseProvider, sessionHolderProvider, getUserUseCaseProvider, messageNotificationChannelsProvider, partialContactDataApplicatorProvider, phoneActivityRouterProvider, saveUserResponseProvider, serializerProvider, notificationsActionsProvider, userApiProvider, userDaoProvider, userDeltaPushFactoryProvider, userPatchManagerProvider, schedulerProvider);
  }

  /**
   * Takes ready instances instead of providers, so it builds a processor without any Provider. get
   * delegates here, so both paths reach the constructor with identical argument order.
   */
  public static FcmUserPayloadProcessorImpl newInstance(AppLog appLog,
      CallCenterMissedCallNotificationManager missedCallNotificationManager, DaoClient daoClient,
      CredentialStore credentialStore, DeleteLocalContactUseCase deleteLocalContactUseCase,
      c sessionHolder, GetUserUseCase getUserUseCase,
      MessageNotificationChannels messageNotificationChannels,
      PartialContactDataApplicator partialContactDataApplicator, PhoneActivityRouter phoneActivityRouter,
      SaveUserResponse saveUserResponse, Serializer serializer,
      NotificationsActions notificationsActions, UserApi userApi, UserDao userDao,
      UserDeltaPush.Factory userDeltaPushFactory, UserPatchManager userPatchManager,
      M scheduler) {
    return new FcmUserPayloadProcessorImpl(appLog, missedCallNotificationManager, daoClient, credentialStore, deleteLocalContactUseCase, sessionHolder, getUserUseCase, messageNotificationChannels, partialContactDataApplicator, phoneActivityRouter, saveUserResponse, serializer, notificationsActions, userApi, userDao, userDeltaPushFactory, userPatchManager, scheduler);
  }
}
