/*
 * Builds UploadProfilePhotoUseCaseImpl for dependency injection from eleven Providers: a UserDao,
 * media and user API clients, a DaoClient, an Android Context, an I/O coroutine dispatcher, a
 * MediaDetailsFactory, a ToastManager, a java.time Clock, a log and notification channels. The
 * constructor and create only store the Providers; nothing is resolved until get(). get() calls
 * all eleven in field order and passes the results to newInstance, which forwards them unchanged
 * and by position to the use case's constructor. The parameter lists of the constructor, create,
 * get() and newInstance therefore have to stay in the same order.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadProfilePhotoUseCaseImpl_Factory implements Factory<UploadProfilePhotoUseCaseImpl> {
  /**
   * This is the com.garbeno.core UserDao, not co.renmetor.db.dao.UserDao. Changing the import
   * changes which DAO the use case receives.
   */
  private final Provider<UserDao> userDao;

  private final Provider<MediaApiClient> mediaApiClient;

  private final Provider<UserApiClient> userApiClient;

  private final Provider<DaoClient> daoClient;

  /**
   * The Context is resolved on each get() like the others. The factory does not choose which
   * Context it gets and only passes on what the Provider returns.
   */
  private final Provider<Context> context;

  private final Provider<CoroutineDispatcher> ioDispatcher;

  private final Provider<MediaDetailsFactory> mediaDetailsFactory;

  private final Provider<ToastManager> toastManager;

  /**
   * The Clock is passed on unchanged. Binding Clock.fixed here would give the use case a Clock
   * whose instant never moves.
   */
  private final Provider<Clock> clock;

  private final Provider<AppLog> appLog;

  private final Provider<MessageNotificationChannels> notificationChannels;

  public UploadProfilePhotoUseCaseImpl_Factory(Provider<UserDao> userDao,
      Provider<MediaApiClient> mediaApiClient,
      Provider<UserApiClient> userApiClient, Provider<DaoClient> daoClient,
      Provider<Context> context, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<MediaDetailsFactory> mediaDetailsFactory,
      Provider<ToastManager> toastManager, Provider<Clock> clock,
      Provider<AppLog> appLog,
      Provider<MessageNotificationChannels> notificationChannels) {
    this.userDao = userDao;
    this.mediaApiClient = mediaApiClient;
    this.userApiClient = userApiClient;
    this.daoClient = daoClient;
    this.context = context;
    this.ioDispatcher = ioDispatcher;
    this.mediaDetailsFactory = mediaDetailsFactory;
    this.toastManager = toastManager;
    this.clock = clock;
    this.appLog = appLog;
    this.notificationChannels = notificationChannels;
  }

  @Override
  public UploadProfilePhotoUseCaseImpl get() {
    // A single call asks all eleven Providers, left to right. If one throws, the Providers before
    // it have already been called and no use case is returned.
    return newInstance(userDao.get(), mediaApiClient.get(), userApiClient.get(), daoClient.get(), context.get(), ioDispatcher.get(), mediaDetailsFactory.get(), toastManager.get(), clock.get(), appLog.get(), notificationChannels.get());
  }

  public static UploadProfilePhotoUseCaseImpl_Factory create(Provider<UserDao> userDao,
      Provider<MediaApiClient> mediaApiClient,
      Provider<UserApiClient> userApiClient, Provider<DaoClient> daoClient,
      Provider<Context> context, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<MediaDetailsFactory> mediaDetailsFactory,
      Provider<ToastManager> toastManager, Provider<Clock> clock,
      Provider<AppLog> appLog,
      Provider<MessageNotificationChannels> notificationChannels) {
    // Mirrors the constructor argument for argument and adds no null checks. A null Provider
    // surfaces only inside get().
    return new UploadProfilePhotoUseCaseImpl_Factory(userDao, mediaApiClient, userApiClient, daoClient, context, ioDispatcher, mediaDetailsFactory, toastManager, clock, appLog, notificationChannels);
  }

  /**
   * Callers that already hold instances, such as their own java.time Clock, can construct the use
   * case here without any Provider lookups.
   */
  public static UploadProfilePhotoUseCaseImpl newInstance(UserDao userDao,
      MediaApiClient mediaApiClient, UserApiClient userApiClient, DaoClient daoClient,
      Context context, CoroutineDispatcher ioDispatcher, MediaDetailsFactory mediaDetailsFactory,
      ToastManager toastManager, Clock clock, AppLog appLog,
      MessageNotificationChannels notificationChannels) {
    // This is the only place in this class that calls the use case's constructor. get() reaches it
    // through newInstance.
    return new UploadProfilePhotoUseCaseImpl(userDao, mediaApiClient, userApiClient, daoClient, context, ioDispatcher, mediaDetailsFactory, toastManager, clock, appLog, notificationChannels);
  }
}
