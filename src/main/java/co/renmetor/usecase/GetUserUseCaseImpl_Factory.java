/*
 * Wires twelve dependencies into GetUserUseCaseImpl for Dagger. The constructor or create stores
 * one Provider per dependency. get asks each Provider for a value and hands the twelve results to
 * newInstance, which is the only place in this file that calls the GetUserUseCaseImpl constructor.
 * Code that already holds concrete objects can call newInstance directly and skip the Providers.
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

/**
 * Builds GetUserUseCaseImpl from twelve held Provider references. The factory keeps no other state, so
 * one instance can serve any number of get() calls.
 */
public final class GetUserUseCaseImpl_Factory implements Factory<GetUserUseCaseImpl> {
  private final Provider<UserApiClient> userApiClient;

  private final Provider<DaoClient> daoClient;

  private final Provider<CoroutineDispatcher> ioDispatcher;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<EventBus> eventBus;

  private final Provider<Serializer> serializer;

  private final Provider<AppLog> appLog;

  private final Provider<FirebaseMessaging> firebaseMessaging;

  private final Provider<MessageNotificationChannels> notificationChannels;

  private final Provider<AppDataStore> appDataStore;

  private final Provider<Clock> clock;

  private final Provider<DefaultAppAnalytics> appAnalytics;

  /**
   * Only stores the references. No Provider is called or null-checked here, so a null Provider
   * shows up as a NullPointerException on the first get() call rather than at construction.
   */
  public GetUserUseCaseImpl_Factory(
      Provider<UserApiClient> userApiClient,
      Provider<DaoClient> daoClient,
      Provider<CoroutineDispatcher> ioDispatcher,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<EventBus> eventBus,
      Provider<Serializer> serializer,
      Provider<AppLog> appLog,
      Provider<FirebaseMessaging> firebaseMessaging,
      Provider<MessageNotificationChannels> notificationChannels,
      Provider<AppDataStore> appDataStore,
      Provider<Clock> clock,
      Provider<DefaultAppAnalytics> appAnalytics) {
    this.userApiClient = userApiClient;
    this.daoClient = daoClient;
    this.ioDispatcher = ioDispatcher;
    this.deviceIdProvider = deviceIdProvider;
    this.eventBus = eventBus;
    this.serializer = serializer;
    this.appLog = appLog;
    this.firebaseMessaging = firebaseMessaging;
    this.notificationChannels = notificationChannels;
    this.appDataStore = appDataStore;
    this.clock = clock;
    this.appAnalytics = appAnalytics;
  }

  /**
   * Returns a new GetUserUseCaseImpl on each call. Whether the twelve arguments are fresh or
   * shared objects depends on how each Provider is bound.
   */
  @Override
  public GetUserUseCaseImpl get() {
    // Java evaluates arguments left to right, so the Providers are asked from userApiClient
    // through appAnalytics. If the fourth one, deviceIdProvider, throws, the last eight are never
    // asked and no instance is built.
    return newInstance(userApiClient.get(), daoClient.get(), ioDispatcher.get(), deviceIdProvider.get(), eventBus.get(), serializer.get(), appLog.get(), firebaseMessaging.get(), notificationChannels.get(), appDataStore.get(), clock.get(), appAnalytics.get());
  }

  public static GetUserUseCaseImpl_Factory create(Provider<UserApiClient> userApiClient,
      Provider<DaoClient> daoClient, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<EventBus> eventBus,
      Provider<Serializer> serializer, Provider<AppLog> appLog,
      Provider<FirebaseMessaging> firebaseMessaging,
      Provider<MessageNotificationChannels> notificationChannels,
      Provider<AppDataStore> appDataStore, Provider<Clock> clock,
      Provider<DefaultAppAnalytics> appAnalytics) {
    // Equivalent to the public constructor, taking the same twelve Providers in the same order.
    return new GetUserUseCaseImpl_Factory(userApiClient, daoClient, ioDispatcher, deviceIdProvider, eventBus, serializer, appLog, firebaseMessaging, notificationChannels, appDataStore, clock, appAnalytics);
  }

  public static GetUserUseCaseImpl newInstance(UserApiClient userApiClient, DaoClient daoClient,
      CoroutineDispatcher ioDispatcher, DeviceIdProvider deviceIdProvider, EventBus eventBus,
      Serializer serializer, AppLog appLog, FirebaseMessaging firebaseMessaging,
      MessageNotificationChannels notificationChannels, AppDataStore appDataStore, Clock clock,
      DefaultAppAnalytics appAnalytics) {
    // Argument order here is eventBus, serializer, appLog, firebaseMessaging. The refresh-user
    // factory in this package takes the same twelve types in a different order. Keep this order
    // matched to the GetUserUseCaseImpl constructor whenever either side changes.
    return new GetUserUseCaseImpl(userApiClient, daoClient, ioDispatcher, deviceIdProvider, eventBus, serializer, appLog, firebaseMessaging, notificationChannels, appDataStore, clock, appAnalytics);
  }
}
