/*
 * Builds RefreshAppUserWorkerFactoryImpl for Dagger from twelve providers: the user API client,
 * DaoClient, a CoroutineDispatcher, DeviceIdProvider, EventBus, FirebaseMessaging, Serializer,
 * AppLog, MessageNotificationChannels, AppDataStore, a Clock and DefaultAppAnalytics. The
 * constructor only stores the providers. get() resolves all twelve in declaration order and passes
 * them to newInstance, which calls the constructor. Each get() therefore yields a new instance
 * built from freshly resolved dependencies.
 */
package co.renmetor.worker;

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
public final class RefreshAppUserWorkerFactoryImpl_Factory implements Factory<RefreshAppUserWorkerFactoryImpl> {
  private final Provider<UserApiClient> userApiClientProvider;

  private final Provider<DaoClient> daoClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This field is a Dagger Provider whose value is itself a DeviceIdProvider. In newInstance the
   * parameter with the same name is the DeviceIdProvider object, so get() unwraps exactly one
   * level.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Supplies the EventBus, which is the fifth constructor argument.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<MessageNotificationChannels> messageNotificationChannelsProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  /**
   * Because java.time.Clock is injected rather than read from the system, the binding decides what
   * current time the worker factory sees, for example a fixed clock under test.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAppAnalytics> analyticsProvider;

  /**
   * Takes twelve parameters, all of distinct types, so passing them in the wrong order is a
   * compile error rather than a silent swap.
   */
  public RefreshAppUserWorkerFactoryImpl_Factory(Provider<UserApiClient> userApiClientProvider,
      Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<Serializer> serializerProvider, Provider<AppLog> appLogProvider,
      Provider<MessageNotificationChannels> messageNotificationChannelsProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<Clock> clockProvider,
      Provider<DefaultAppAnalytics> analyticsProvider) {
    this.userApiClientProvider = userApiClientProvider;
    this.daoClientProvider = daoClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.serializerProvider = serializerProvider;
    this.appLogProvider = appLogProvider;
    this.messageNotificationChannelsProvider = messageNotificationChannelsProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The twelve provider calls run left to right. An exception from any of them, for instance the
   * FirebaseMessaging provider, stops the remaining calls, and no instance is returned.
   */
  @Override
  public RefreshAppUserWorkerFactoryImpl get() {
    return newInstance(userApiClientProvider.get(), daoClientProvider.get(), ioDispatcherProvider.get(), deviceIdProvider.get(), eventBusProvider.get(), firebaseMessagingProvider.get(), serializerProvider.get(), appLogProvider.get(), messageNotificationChannelsProvider.get(), appDataStoreProvider.get(), clockProvider.get(), analyticsProvider.get());
  }

  public static RefreshAppUserWorkerFactoryImpl_Factory create(
      Provider<UserApiClient> userApiClientProvider,
      Provider<DaoClient> daoClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<Serializer> serializerProvider, Provider<AppLog> appLogProvider,
      Provider<MessageNotificationChannels> messageNotificationChannelsProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<Clock> clockProvider,
      Provider<DefaultAppAnalytics> analyticsProvider) {
    return new RefreshAppUserWorkerFactoryImpl_Factory(userApiClientProvider, daoClientProvider, ioDispatcherProvider, deviceIdProvider, eventBusProvider, firebaseMessagingProvider, serializerProvider, appLogProvider, messageNotificationChannelsProvider, appDataStoreProvider, clockProvider, analyticsProvider);
  }

  /**
   * Builds the worker factory directly from resolved objects, so a caller that already holds them
   * can skip the providers. The argument order must match the RefreshAppUserWorkerFactoryImpl
   * constructor.
   */
  public static RefreshAppUserWorkerFactoryImpl newInstance(UserApiClient userApiClient,
      DaoClient daoClient, CoroutineDispatcher ioDispatcher, DeviceIdProvider deviceIdProvider,
      EventBus eventBus, FirebaseMessaging firebaseMessaging,
      Serializer serializer, AppLog appLog, MessageNotificationChannels messageNotificationChannels,
      AppDataStore appDataStore, Clock clock, DefaultAppAnalytics analytics) {
    return new RefreshAppUserWorkerFactoryImpl(userApiClient, daoClient, ioDispatcher, deviceIdProvider, eventBus, firebaseMessaging, serializer, appLog, messageNotificationChannels, appDataStore, clock, analytics);
  }
}
