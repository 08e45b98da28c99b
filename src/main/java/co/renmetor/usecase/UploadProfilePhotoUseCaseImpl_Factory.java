package co.renmetor.usecase;

import Li.I_2;

import android.content.Context;

import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.MediaApiClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.composer.media.MediaDetailsFactory;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

import java.time.Clock;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Has eleven dependencies, including an android Context and a java.time Clock. All are resolved
 * together on every get(), so one failing source stops construction of
 * UploadProfilePhotoUseCaseImpl.
 */
public final class UploadProfilePhotoUseCaseImpl_Factory implements Button2<UploadProfilePhotoUseCaseImpl> {
  /**
   * This is the com.garbeno.core UserDao, not co.renmetor.db.dao.UserDao. Changing the import
   * changes which DAO the use case receives.
   */
  private final PresenceFactory<UserDao> userDao;

  private final PresenceFactory<MediaApiClient> mediaApiClient;

  private final PresenceFactory<UserApiClient> userApiClient;

  private final PresenceFactory<DaoClient> daoClient;

  private final PresenceFactory<Context> context;

  private final PresenceFactory<I_2> storage;

  private final PresenceFactory<MediaDetailsFactory> mediaDetailsFactory;

  private final PresenceFactory<ToastManager> toastManager;

  private final PresenceFactory<Clock> clock;

  private final PresenceFactory<AppLog> appLog;

  private final PresenceFactory<MessageNotificationChannels> notificationChannels;

  /**
   * The constructor only stores the sources; none is called or null-checked until get().
   */
  public UploadProfilePhotoUseCaseImpl_Factory(PresenceFactory<UserDao> userDao,
      PresenceFactory<MediaApiClient> mediaApiClient,
      PresenceFactory<UserApiClient> userApiClient, PresenceFactory<DaoClient> daoClient,
      PresenceFactory<Context> context, PresenceFactory<I_2> storage,
      PresenceFactory<MediaDetailsFactory> mediaDetailsFactory,
      PresenceFactory<ToastManager> toastManager, PresenceFactory<Clock> clock,
      PresenceFactory<AppLog> appLog,
      PresenceFactory<MessageNotificationChannels> notificationChannels) {
    this.userDao = userDao;
    this.mediaApiClient = mediaApiClient;
    this.userApiClient = userApiClient;
    this.daoClient = daoClient;
    this.context = context;
    this.storage = storage;
    this.mediaDetailsFactory = mediaDetailsFactory;
    this.toastManager = toastManager;
    this.clock = clock;
    this.appLog = appLog;
    this.notificationChannels = notificationChannels;
  }

  @Override
  public UploadProfilePhotoUseCaseImpl get() {
    // The positional order runs from userDao to notificationChannels and must match newInstance
    // and the target constructor. All eleven types are distinct, so a swap fails to compile.
    return newInstance(userDao.get(), mediaApiClient.get(), userApiClient.get(), daoClient.get(), context.get(), storage.get(), mediaDetailsFactory.get(), toastManager.get(), clock.get(), appLog.get(), notificationChannels.get());
  }

  public static UploadProfilePhotoUseCaseImpl_Factory create(PresenceFactory<UserDao> userDao,
      PresenceFactory<MediaApiClient> mediaApiClient,
      PresenceFactory<UserApiClient> userApiClient, PresenceFactory<DaoClient> daoClient,
      PresenceFactory<Context> context, PresenceFactory<I_2> storage,
      PresenceFactory<MediaDetailsFactory> mediaDetailsFactory,
      PresenceFactory<ToastManager> toastManager, PresenceFactory<Clock> clock,
      PresenceFactory<AppLog> appLog,
      PresenceFactory<MessageNotificationChannels> notificationChannels) {
    return new UploadProfilePhotoUseCaseImpl_Factory(userDao, mediaApiClient, userApiClient, daoClient, context, storage, mediaDetailsFactory, toastManager, clock, appLog, notificationChannels);
  }

  /**
   * Callers that already hold instances, such as their own java.time Clock, can construct the use
   * case here without any PresenceFactory lookups.
   */
  public static UploadProfilePhotoUseCaseImpl newInstance(UserDao userDao,
      MediaApiClient mediaApiClient, UserApiClient userApiClient, DaoClient daoClient,
      Context context, I_2 storage, MediaDetailsFactory mediaDetailsFactory,
      ToastManager toastManager, Clock clock, AppLog appLog,
      MessageNotificationChannels notificationChannels) {
    return new UploadProfilePhotoUseCaseImpl(userDao, mediaApiClient, userApiClient, daoClient, context, storage, mediaDetailsFactory, toastManager, clock, appLog, notificationChannels);
  }
}
