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

import rf.e_2;
import rf.i_2;

/**
 * Builds UserPatchPayloadProcessorImpl from 21 held dependency handles. No handle is read while
 * the factory is built, only inside get(), so none of the dependencies has to be ready when the
 * factory is created.
 */
public final class UserPatchPayloadProcessorImpl_Factory implements e_2<UserPatchPayloadProcessorImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<CallCenterMissedCallNotificationManager> callCenterMissedCallNotificationManager;

  private final i_2<DaoClient> daoClient;

  private final i_2<CredentialStore> credentialStore;

  private final i_2<DeleteLocalContactUseCase> deleteLocalContactUseCase;

  private final i_2<c_2> coroutineContextProvider;

  private final i_2<GetUserUseCase> getUserUseCase;

  private final i_2<MessageNotificationChannels> messageNotificationChannels;

  private final i_2<PartialContactDataApplicator> partialContactDataApplicator;

  private final i_2<SaveUserResponse> saveUserResponse;

  private final i_2<Serializer> serializer;

  private final i_2<NotificationsActions> notificationsActions;

  private final i_2<UserApi> userApi;

  private final i_2<UserDao> userDao;

  private final i_2<UserDeltaPushPatcher> userDeltaPushPatcher;

  private final i_2<UserPatchManager> userPatchManager;

  private final i_2<M_2> sessionProvider;

  private final i_2<AppLifecycle> appLifecycle;

  private final i_2<RemoteUpdatesRepository> remoteUpdatesRepository;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase;

  private final i_2<b_2> pushPayloadProvider;

  /**
   * Stores the handles as given, with no null check. A null handle shows up as a
   * NullPointerException on the first get(), not here.
   */
  public UserPatchPayloadProcessorImpl_Factory(i_2<AppLog> appLog,
      i_2<CallCenterMissedCallNotificationManager> callCenterMissedCallNotificationManager,
      i_2<DaoClient> daoClient, i_2<CredentialStore> credentialStore,
      i_2<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      i_2<c_2> coroutineContextProvider,
      i_2<GetUserUseCase> getUserUseCase,
      i_2<MessageNotificationChannels> messageNotificationChannels,
      i_2<PartialContactDataApplicator> partialContactDataApplicator,
      i_2<SaveUserResponse> saveUserResponse, i_2<Serializer> serializer,
      i_2<NotificationsActions> notificationsActions, i_2<UserApi> userApi,
      i_2<UserDao> userDao, i_2<UserDeltaPushPatcher> userDeltaPushPatcher,
      i_2<UserPatchManager> userPatchManager,
      i_2<M_2> sessionProvider, i_2<AppLifecycle> appLifecycle,
      i_2<RemoteUpdatesRepository> remoteUpdatesRepository,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<b_2> pushPayloadProvider) {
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

  /**
   * Every call reads all 21 handles again and constructs a new processor with new. Whether the
   * dependencies inside it are shared depends on what each handle's get() returns.
   */
  @Override
  public UserPatchPayloadProcessorImpl get() {
    // Handles are read left to right in argument order, so a side effect of one handle's get()
    // happens before the next handle is read. The order must match newInstance's parameters.
    return newInstance(appLog.get(), callCenterMissedCallNotificationManager.get(), daoClient.get(), credentialStore.get(), deleteLocalContactUseCase.get(), coroutineContextProvider.get(), getUserUseCase.get(), messageNotificationChannels.get(), partialContactDataApplicator.get(), saveUserResponse.get(), serializer.get(), notificationsActions.get(), userApi.get(), userDao.get(), userDeltaPushPatcher.get(), userPatchManager.get(), sessionProvider.get(), appLifecycle.get(), remoteUpdatesRepository.get(), getRemoteConfigValueUseCase.get(), pushPayloadProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the handles and resolves none of them, so
   * it is cheap to call before any dependency exists.
   */
  public static UserPatchPayloadProcessorImpl_Factory create(i_2<AppLog> appLog,
      i_2<CallCenterMissedCallNotificationManager> callCenterMissedCallNotificationManager,
      i_2<DaoClient> daoClient, i_2<CredentialStore> credentialStore,
      i_2<DeleteLocalContactUseCase> deleteLocalContactUseCase,
      i_2<c_2> coroutineContextProvider,
      i_2<GetUserUseCase> getUserUseCase,
      i_2<MessageNotificationChannels> messageNotificationChannels,
      i_2<PartialContactDataApplicator> partialContactDataApplicator,
      i_2<SaveUserResponse> saveUserResponse, i_2<Serializer> serializer,
      i_2<NotificationsActions> notificationsActions, i_2<UserApi> userApi,
      i_2<UserDao> userDao, i_2<UserDeltaPushPatcher> userDeltaPushPatcher,
      i_2<UserPatchManager> userPatchManager,
      i_2<M_2> sessionProvider, i_2<AppLifecycle> appLifecycle,
      i_2<RemoteUpdatesRepository> remoteUpdatesRepository,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCase,
      i_2<b_2> pushPayloadProvider) {
    return new UserPatchPayloadProcessorImpl_Factory(appLog, callCenterMissedCallNotificationManager, daoClient, credentialStore, deleteLocalContactUseCase, coroutineContextProvider, getUserUseCase, messageNotificationChannels, partialContactDataApplicator, saveUserResponse, serializer, notificationsActions, userApi, userDao, userDeltaPushPatcher, userPatchManager, sessionProvider, appLifecycle, remoteUpdatesRepository, getRemoteConfigValueUseCase, pushPayloadProvider);
  }

  /**
   * Also used by get(). Arguments go to the processor's constructor by position, so this parameter
   * list must stay in the same order as that constructor's parameters.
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
    return new UserPatchPayloadProcessorImpl(appLog, callCenterMissedCallNotificationManager, daoClient, credentialStore, deleteLocalContactUseCase, coroutineContextProvider, getUserUseCase, messageNotificationChannels, partialContactDataApplicator, saveUserResponse, serializer, notificationsActions, userApi, userDao, userDeltaPushPatcher, userPatchManager, sessionProvider, appLifecycle, remoteUpdatesRepository, getRemoteConfigValueUseCase, pushPayloadProvider);
  }
}
