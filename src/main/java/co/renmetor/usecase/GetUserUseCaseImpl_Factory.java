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
 * Builds GetUserUseCaseImpl from twelve held i_2 references. The factory keeps no other state, so
 * one instance can serve any number of get() calls.
 */
public final class GetUserUseCaseImpl_Factory implements e_2<GetUserUseCaseImpl> {
  private final i_2<UserApiClient> userApiClient;

  private final i_2<DaoClient> daoClient;

  private final i_2<I_2> helper;

  private final i_2<DeviceIdProvider> deviceIdProvider;

  private final i_2<c_2> config;

  private final i_2<Serializer> serializer;

  private final i_2<AppLog> appLog;

  private final i_2<FirebaseMessaging> firebaseMessaging;

  private final i_2<MessageNotificationChannels> notificationChannels;

  private final i_2<AppDataStore> appDataStore;

  private final i_2<Clock> clock;

  private final i_2<DefaultAppAnalytics> appAnalytics;

  /**
   * References are stored without null checks. A null argument only surfaces as a
   * NullPointerException once get() runs.
   */
  public GetUserUseCaseImpl_Factory(
      i_2<UserApiClient> userApiClient,
      i_2<DaoClient> daoClient,
      i_2<I_2> helper,
      i_2<DeviceIdProvider> deviceIdProvider,
      i_2<c_2> config,
      i_2<Serializer> serializer,
      i_2<AppLog> appLog,
      i_2<FirebaseMessaging> firebaseMessaging,
      i_2<MessageNotificationChannels> notificationChannels,
      i_2<AppDataStore> appDataStore,
      i_2<Clock> clock,
      i_2<DefaultAppAnalytics> appAnalytics) {
    this.userApiClient = userApiClient;
    this.daoClient = daoClient;
    this.helper = helper;
    this.deviceIdProvider = deviceIdProvider;
    this.config = config;
    this.serializer = serializer;
    this.appLog = appLog;
    this.firebaseMessaging = firebaseMessaging;
    this.notificationChannels = notificationChannels;
    this.appDataStore = appDataStore;
    this.clock = clock;
    this.appAnalytics = appAnalytics;
  }

  /**
   * Every call invokes get() on all twelve fields in constructor order, then constructs a fresh
   * use case with new.
   */
  @Override
  public GetUserUseCaseImpl get() {
    return newInstance(userApiClient.get(), daoClient.get(), helper.get(), deviceIdProvider.get(), config.get(), serializer.get(), appLog.get(), firebaseMessaging.get(), notificationChannels.get(), appDataStore.get(), clock.get(), appAnalytics.get());
  }

  public static GetUserUseCaseImpl_Factory create(i_2<UserApiClient> userApiClient,
      i_2<DaoClient> daoClient, i_2<I_2> helper,
      i_2<DeviceIdProvider> deviceIdProvider, i_2<c_2> config,
      i_2<Serializer> serializer, i_2<AppLog> appLog,
      i_2<FirebaseMessaging> firebaseMessaging,
      i_2<MessageNotificationChannels> notificationChannels,
      i_2<AppDataStore> appDataStore, i_2<Clock> clock,
      i_2<DefaultAppAnalytics> appAnalytics) {
    return new GetUserUseCaseImpl_Factory(userApiClient, daoClient, helper, deviceIdProvider, config, serializer, appLog, firebaseMessaging, notificationChannels, appDataStore, clock, appAnalytics);
  }

  /**
   * Argument order must match the GetUserUseCaseImpl constructor. RefreshAppUserUseCaseImpl takes
   * the same types but puts firebaseMessaging before serializer, so argument lists cannot be
   * copied between the two factories.
   */
  public static GetUserUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient,
      I_2 helper, DeviceIdProvider deviceIdProvider, c_2 config,
      Serializer serializer, AppLog appLog, FirebaseMessaging firebaseMessaging,
      MessageNotificationChannels notificationChannels, AppDataStore appDataStore, Clock clock,
      DefaultAppAnalytics appAnalytics) {
    return new GetUserUseCaseImpl(userApiClient, daoClient, helper, deviceIdProvider, config, serializer, appLog, firebaseMessaging, notificationChannels, appDataStore, clock, appAnalytics);
  }
}
