/*
 * Builds UserPatchPayloadProcessorImpl objects for Dagger from twenty-one Provider dependencies.
 * The constructor and the static create method only store the providers, so nothing is resolved
 * until get() runs. Each get() call asks every provider for a value in a fixed order and hands the
 * results to newInstance, which calls the processor's constructor. Callers that already hold the
 * dependency objects can use newInstance directly. The argument order in get, create and
 * newInstance must match the parameter order of the processor's constructor.
 */
package co.renmetor.data;

import Li.M_2;

import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.db.DaoClient;
import co.renmetor.notifications.UserDeltaPushPatcher;
import co.renmetor.notifications.callcenter.CallCenterMissedCallNotificationManager;
import co.renmetor.notifications.models.NotificationsActions;
import co.renmetor.usecase.DeleteLocalContactUseCase;
import co.renmetor.usecase.GetUserUseCase;

import com.garbeno.core.auth.CredentialStore;
import com.garbeno.core.data.RemoteUpdatesRepository;
import com.garbeno.core.data.SaveUserResponse;
import com.garbeno.core.data.network.api.UserApi;
import com.garbeno.core.data.network.json.UserPatchManager;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.lifecycle.AppLifecycle;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.serialization.Serializer;

import kotlinx.serialization.json.b_2;

import oj.c_2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * As a Factory, the injection graph calls get() whenever it needs a processor. Each call
 * constructs a new object with new, and this class does no caching of its own.
 */
public final class UserPatchPayloadProcessorImpl_Factory implements Factory<UserPatchPayloadProcessorImpl> {
  /**
   * Each field holds the provider for one processor dependency. The fields are final and set once
   * by the constructor, so the set of dependencies cannot change afterwards. Providers are kept
   * instead of values, so each dependency is fetched only when get() runs.
   */
  private final Provider<AppLog> appLog;

  private final Provider<CallCenterMissedCallNotificationManager> callCenterMissedCallNotificationManager;

  private final Provider<DaoClient> daoClient;

  private final Provider<CredentialStore> credentialStore;

  private final Provider<DeleteLocalContactUseCase> deleteLocalContactUseCase;

  private final Provider<c_2> coroutineContextProvider;

  private final Provider<GetUserUseCase> getUserUseCase;

  private final Provider<MessageNotificationChannels> messageNotificationChannels;

  private final Provider<PartialContactDataApplicator> partialContactDataApplicator;

  private final Provider<SaveUserResponse> saveUserResponse;

  private final Provider<Serializer> serializer;

  private final Provider<NotificationsActions> notificationsActions;

  private final Provider<UserApi> userApi;

  private final Provider<UserDao> userDao;

  private final Provider<UserDeltaPushPatcher> userDeltaPushPatcher;

  private final Provider<UserPatchManager> userPatchManager;

  private final Provider<M_2> sessionProvider;

  private final Provider<AppLifecycle> appLifecycle;

  private final Provider<RemoteUpdatesRepository> remoteUpdatesRepository;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

  private final Provider<b_2> pushPayloadProvider;

  /**
   * Takes the providers in the same order as the processor's constructor parameters. No null
   * checks are made, so a null provider shows up only later, as a NullPointerException when get()
   * calls it.
   */
  public UserPatchPayloadProcessorImpl_Factory(Provider<AppLog> appLog,
      Provider<CallCenterMissedCallNotificationManager> callCenterMissedCallNotificationManager,
      Provider<DaoClient> daoClient, Provider<CredentialStore> credentialStore,
      Provider<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      Provider<c_2> coroutineContextProvider,
      Provider<GetUserUseCase> getUserUseCase,
      Provider<MessageNotificationChannels> messageNotificationChannels,
      Provider<PartialContactDataApplicator> partialContactDataApplicator,
      Provider<SaveUserResponse> saveUserResponse, Provider<Serializer> serializer,
      Provider<NotificationsActions> notificationsActions, Provider<UserApi> userApi,
      Provider<UserDao> userDao, Provider<UserDeltaPushPatcher> userDeltaPushPatcher,
      Provider<UserPatchManager> userPatchManager,
      Provider<M_2> sessionProvider, Provider<AppLifecycle> appLifecycle,
      Provider<RemoteUpdatesRepository> remoteUpdatesRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<b_2> pushPayloadProvider) {
    this.appLog = appLog;
    this.callCenterMissedCallNotificationManager = callCenterMissedCallNotificationManager;
    this.daoClient = daoClient;
    this.credentialStore = credentialStore;
    this.deleteLocalContactUseCase = deleteLocalContactUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserUseCase = getUserUseCase;
    this.messageNotificationChannels = messageNotificationChannels;
    this.partialContactDataApplicator = partialContactDataApplicator;
    this.saveUserResponse = saveUserResponse;
    this.serializer = serializer;
    this.notificationsActions = notificationsActions;
    this.userApi = userApi;
    this.userDao = userDao;
    this.userDeltaPushPatcher = userDeltaPushPatcher;
    this.userPatchManager = userPatchManager;
    this.sessionProvider = sessionProvider;
    this.appLifecycle = appLifecycle;
    this.remoteUpdatesRepository = remoteUpdatesRepository;
    this.getRemoteConfigValueUseCase = getRemoteConfigValueUseCase;
    this.pushPayloadProvider = pushPayloadProvider;
  }

  @Override
  public UserPatchPayloadProcessorImpl get() {
    // Calls get() on each provider from left to right in argument order. If one provider throws,
    // the providers after it are never asked and no processor is built. Every successful call
    // returns a new processor.
    return newInstance(appLog.get(), callCenterMissedCallNotificationManager.get(), daoClient.get(), credentialStore.get(), deleteLocalContactUseCase.get(), coroutineContextProvider.get(), getUserUseCase.get(), messageNotificationChannels.get(), partialContactDataApplicator.get(), saveUserResponse.get(), serializer.get(), notificationsActions.get(), userApi.get(), userDao.get(), userDeltaPushPatcher.get(), userPatchManager.get(), sessionProvider.get(), appLifecycle.get(), remoteUpdatesRepository.get(), getRemoteConfigValueUseCase.get(), pushPayloadProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks or caching. Each call returns a new
   * factory that holds the given providers.
   */
  public static UserPatchPayloadProcessorImpl_Factory create(Provider<AppLog> appLog,
      Provider<CallCenterMissedCallNotificationManager> callCenterMissedCallNotificationManager,
      Provider<DaoClient> daoClient, Provider<CredentialStore> credentialStore,
      Provider<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      Provider<c_2> coroutineContextProvider,
      Provider<GetUserUseCase> getUserUseCase,
      Provider<MessageNotificationChannels> messageNotificationChannels,
      Provider<PartialContactDataApplicator> partialContactDataApplicator,
      Provider<SaveUserResponse> saveUserResponse, Provider<Serializer> serializer,
      Provider<NotificationsActions> notificationsActions, Provider<UserApi> userApi,
      Provider<UserDao> userDao, Provider<UserDeltaPushPatcher> userDeltaPushPatcher,
      Provider<UserPatchManager> userPatchManager,
      Provider<M_2> sessionProvider, Provider<AppLifecycle> appLifecycle,
      Provider<RemoteUpdatesRepository> remoteUpdatesRepository,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      Provider<b_2> pushPayloadProvider) {
    return new UserPatchPayloadProcessorImpl_Factory(appLog, callCenterMissedCallNotificationManager, daoClient, credentialStore, deleteLocalContactUseCase, coroutineContextProvider, getUserUseCase, messageNotificationChannels, partialContactDataApplicator, saveUserResponse, serializer, notificationsActions, userApi, userDao, userDeltaPushPatcher, userPatchManager, sessionProvider, appLifecycle, remoteUpdatesRepository, getRemoteConfigValueUseCase, pushPayloadProvider);
  }

  /**
   * Builds a processor from dependencies that are already resolved, with no Provider involved.
   * This is the same construction path that get() uses. The arguments are passed on by position,
   * so their order must match UserPatchPayloadProcessorImpl's constructor.
   */
  public static UserPatchPayloadProcessorImpl newInstance(AppLog appLog,
      CallCenterMissedCallNotificationManager callCenterMissedCallNotificationManager,
      DaoClient daoClient, CredentialStore credentialStore,
      DeleteLocalContactUseCase deleteLocalContactUseCase, c_2 coroutineContextProvider,
      GetUserUseCase getUserUseCase, MessageNotificationChannels messageNotificationChannels,
      PartialContactDataApplicator partialContactDataApplicator, SaveUserResponse saveUserResponse,
      Serializer serializer, NotificationsActions notificationsActions, UserApi userApi,
      UserDao userDao, UserDeltaPushPatcher userDeltaPushPatcher,
      UserPatchManager userPatchManager,
      M_2 sessionProvider, AppLifecycle appLifecycle,
      RemoteUpdatesRepository remoteUpdatesRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, b_2 pushPayloadProvider) {
    // Each argument is passed through unchanged. For example, the value named sessionProvider here
    // is the resolved object, not a Provider.
    return new UserPatchPayloadProcessorImpl(appLog, callCenterMissedCallNotificationManager, daoClient, credentialStore, deleteLocalContactUseCase, coroutineContextProvider, getUserUseCase, messageNotificationChannels, partialContactDataApplicator, saveUserResponse, serializer, notificationsActions, userApi, userDao, userDeltaPushPatcher, userPatchManager, sessionProvider, appLifecycle, remoteUpdatesRepository, getRemoteConfigValueUseCase, pushPayloadProvider);
  }
}
