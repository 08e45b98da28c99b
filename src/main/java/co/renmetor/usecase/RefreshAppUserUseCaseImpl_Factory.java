package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.conversation.notifications.MessageNotificationChannels;
import co.renmetor.datastore.AppDataStore;
import co.renmetor.db.DaoClient;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Clock;

import oj.c_2;

import rf.e_2;
import rf.i_2;

/**
 * Depends on the same twelve types as GetUserUseCaseImpl_Factory, but in a different order. Each
 * get() builds a new RefreshAppUserUseCaseImpl.
 */
public final class RefreshAppUserUseCaseImpl_Factory implements e_2<RefreshAppUserUseCaseImpl> {
  private final i_2<UserApiClient> userApiClient;

  private final i_2<DaoClient> daoClient;

  private final i_2<I_2> helper;

  private final i_2<DeviceIdProvider> deviceIdProvider;

  private final i_2<c_2> config;

  private final i_2<FirebaseMessaging> firebaseMessaging;

  private final i_2<Serializer> serializer;

  private final i_2<AppLog> appLog;

  private final i_2<MessageNotificationChannels> notificationChannels;

  private final i_2<AppDataStore> appDataStore;

  private final i_2<Clock> clock;

  private final i_2<DefaultAppAnalytics> appAnalytics;

  /**
   * Parameter order here is config, firebaseMessaging, serializer, appLog. Callers written against
   * the GetUser factory's order will not compile against this one.
   */
  public RefreshAppUserUseCaseImpl_Factory(i_2<UserApiClient> userApiClient,
      i_2<DaoClient> daoClient, i_2<I_2> helper,
      i_2<DeviceIdProvider> deviceIdProvider, i_2<c_2> config,
      i_2<FirebaseMessaging> firebaseMessaging, i_2<Serializer> serializer,
      i_2<AppLog> appLog, i_2<MessageNotificationChannels> notificationChannels,
      i_2<AppDataStore> appDataStore, i_2<Clock> clock,
      i_2<DefaultAppAnalytics> appAnalytics) {
    this.userApiClient = userApiClient;
    this.daoClient = daoClient;
    this.helper = helper;
    this.deviceIdProvider = deviceIdProvider;
    this.config = config;
    this.firebaseMessaging = firebaseMessaging;
    this.serializer = serializer;
    this.appLog = appLog;
    this.notificationChannels = notificationChannels;
    this.appDataStore = appDataStore;
    this.clock = clock;
    this.appAnalytics = appAnalytics;
  }

  /**
   * All twelve fields are resolved on each call, clock and appAnalytics included, before the use
   * case is constructed.
   */
  @Override
  public RefreshAppUserUseCaseImpl get() {
    return newInstance(userApiClient.get(), daoClient.get(), helper.get(), deviceIdProvider.get(), config.get(), firebaseMessaging.get(), serializer.get(), appLog.get(), notificationChannels.get(), appDataStore.get(), clock.get(), appAnalytics.get());
  }

  public static RefreshAppUserUseCaseImpl_Factory create(i_2<UserApiClient> userApiClient,
      i_2<DaoClient> daoClient, i_2<I_2> helper,
      i_2<DeviceIdProvider> deviceIdProvider, i_2<c_2> config,
      i_2<FirebaseMessaging> firebaseMessaging, i_2<Serializer> serializer,
      i_2<AppLog> appLog, i_2<MessageNotificationChannels> notificationChannels,
      i_2<AppDataStore> appDataStore, i_2<Clock> clock,
      i_2<DefaultAppAnalytics> appAnalytics) {
    return new RefreshAppUserUseCaseImpl_Factory(userApiClient, daoClient, helper, deviceIdProvider, config, firebaseMessaging, serializer, appLog, notificationChannels, appDataStore, clock, appAnalytics);
  }

  /**
   * Must stay aligned with the RefreshAppUserUseCaseImpl constructor. Since every parameter type
   * differs, a misplaced argument is a compile error rather than a silent swap.
   */
  public static RefreshAppUserUseCaseImpl newInstance(UserApiClient userApiClient,
      DaoClient daoClient, I_2 helper, DeviceIdProvider deviceIdProvider,
      c_2 config, FirebaseMessaging firebaseMessaging, Serializer serializer,
      AppLog appLog, MessageNotificationChannels notificationChannels,
      AppDataStore appDataStore, Clock clock, DefaultAppAnalytics appAnalytics) {
    return new RefreshAppUserUseCaseImpl(userApiClient, daoClient, helper, deviceIdProvider, config, firebaseMessaging, serializer, appLog, notificationChannels, appDataStore, clock, appAnalytics);
  }
}
