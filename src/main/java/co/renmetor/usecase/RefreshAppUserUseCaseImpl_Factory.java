/*
 * Wires twelve dependencies into RefreshAppUserUseCaseImpl: the user API and database clients, an
 * IO dispatcher, a device id source, an event bus, Firebase messaging, a serializer, a logger,
 * notification channels, the app data store, a clock and analytics. The public constructor or
 * create stores one Provider per dependency. get resolves all of them and passes the values
 * through newInstance to the target constructor. The factory carries no state besides those
 * Providers, so one instance can serve repeated get calls.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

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

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshAppUserUseCaseImpl_Factory implements Factory<RefreshAppUserUseCaseImpl> {
  private final Provider<UserApiClient> userApiClient;

  private final Provider<DaoClient> daoClient;

  private final Provider<CoroutineDispatcher> ioDispatcher;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<EventBus> eventBus;

  private final Provider<FirebaseMessaging> firebaseMessaging;

  private final Provider<Serializer> serializer;

  private final Provider<AppLog> appLog;

  private final Provider<MessageNotificationChannels> notificationChannels;

  private final Provider<AppDataStore> appDataStore;

  /**
   * A java.time.Clock taken from the graph, so the bound Clock, not this factory, decides which
   * clock the use case receives.
   */
  private final Provider<Clock> clock;

  private final Provider<DefaultAppAnalytics> appAnalytics;

  /**
   * Parameter order here is eventBus, firebaseMessaging, serializer, appLog. Callers written against
   * the GetUser factory's order will not compile against this one.
   */
  public RefreshAppUserUseCaseImpl_Factory(Provider<UserApiClient> userApiClient,
      Provider<DaoClient> daoClient, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<EventBus> eventBus,
      Provider<FirebaseMessaging> firebaseMessaging, Provider<Serializer> serializer,
      Provider<AppLog> appLog, Provider<MessageNotificationChannels> notificationChannels,
      Provider<AppDataStore> appDataStore, Provider<Clock> clock,
      Provider<DefaultAppAnalytics> appAnalytics) {
    // Only assigns fields. No Provider is called or null-checked until get() runs.
    this.userApiClient = userApiClient;
    this.daoClient = daoClient;
    this.ioDispatcher = ioDispatcher;
    this.deviceIdProvider = deviceIdProvider;
    this.eventBus = eventBus;
    this.firebaseMessaging = firebaseMessaging;
    this.serializer = serializer;
    this.appLog = appLog;
    this.notificationChannels = notificationChannels;
    this.appDataStore = appDataStore;
    this.clock = clock;
    this.appAnalytics = appAnalytics;
  }

  @Override
  public RefreshAppUserUseCaseImpl get() {
    // Resolves the Providers left to right, userApiClient first and appAnalytics last. If the
    // sixth one, firebaseMessaging, throws, the remaining six are skipped and nothing is built.
    return newInstance(userApiClient.get(), daoClient.get(), ioDispatcher.get(), deviceIdProvider.get(), eventBus.get(), firebaseMessaging.get(), serializer.get(), appLog.get(), notificationChannels.get(), appDataStore.get(), clock.get(), appAnalytics.get());
  }

  public static RefreshAppUserUseCaseImpl_Factory create(Provider<UserApiClient> userApiClient,
      Provider<DaoClient> daoClient, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<EventBus> eventBus,
      Provider<FirebaseMessaging> firebaseMessaging, Provider<Serializer> serializer,
      Provider<AppLog> appLog, Provider<MessageNotificationChannels> notificationChannels,
      Provider<AppDataStore> appDataStore, Provider<Clock> clock,
      Provider<DefaultAppAnalytics> appAnalytics) {
    // Equivalent to the public constructor, with the Providers in the same order.
    return new RefreshAppUserUseCaseImpl_Factory(userApiClient, daoClient, ioDispatcher, deviceIdProvider, eventBus, firebaseMessaging, serializer, appLog, notificationChannels, appDataStore, clock, appAnalytics);
  }

  public static RefreshAppUserUseCaseImpl newInstance(UserApiClient userApiClient,
      DaoClient daoClient, CoroutineDispatcher ioDispatcher, DeviceIdProvider deviceIdProvider,
      EventBus eventBus, FirebaseMessaging firebaseMessaging, Serializer serializer,
      AppLog appLog, MessageNotificationChannels notificationChannels,
      AppDataStore appDataStore, Clock clock, DefaultAppAnalytics appAnalytics) {
    // The only call site of the RefreshAppUserUseCaseImpl constructor in this file. get and
    // outside callers with ready objects both go through here, so the argument order must track
    // that constructor.
    return new RefreshAppUserUseCaseImpl(userApiClient, daoClient, ioDispatcher, deviceIdProvider, eventBus, firebaseMessaging, serializer, appLog, notificationChannels, appDataStore, clock, appAnalytics);
  }
}
