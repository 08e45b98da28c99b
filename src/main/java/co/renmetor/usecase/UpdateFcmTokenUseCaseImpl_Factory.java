/*
 * Builds UpdateFcmTokenUseCaseImpl for dependency injection from seven Providers: a user API
 * client, a device DAO, an I/O coroutine dispatcher, a device ID source, a serializer, Firebase
 * Messaging and a log. The constructor only stores the Providers. get() resolves all seven and
 * passes them by position to newInstance, which calls the use case's constructor. create and the
 * constructor give the same result.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.dao.UserDeviceDao;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateFcmTokenUseCaseImpl_Factory implements Factory<UpdateFcmTokenUseCaseImpl> {
  private final Provider<UserApiClient> userApiClient;

  private final Provider<UserDeviceDao> userDeviceDao;

  /**
   * The dispatcher is passed through unchanged. This factory neither chooses nor wraps it, so
   * changing the binding is the only way to change which dispatcher the use case receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcher;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<Serializer> serializer;

  private final Provider<FirebaseMessaging> firebaseMessaging;

  private final Provider<AppLog> appLog;

  public UpdateFcmTokenUseCaseImpl_Factory(Provider<UserApiClient> userApiClient,
      Provider<UserDeviceDao> userDeviceDao, Provider<CoroutineDispatcher> ioDispatcher,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<Serializer> serializer,
      Provider<FirebaseMessaging> firebaseMessaging, Provider<AppLog> appLog) {
    this.userApiClient = userApiClient;
    this.userDeviceDao = userDeviceDao;
    this.ioDispatcher = ioDispatcher;
    this.deviceIdProvider = deviceIdProvider;
    this.serializer = serializer;
    this.firebaseMessaging = firebaseMessaging;
    this.appLog = appLog;
  }

  @Override
  public UpdateFcmTokenUseCaseImpl get() {
    // All seven Provider.get() calls happen on every invocation, in parameter order. If a later
    // source such as firebaseMessaging throws, the earlier sources have already been resolved and
    // no use case is returned.
    return newInstance(userApiClient.get(), userDeviceDao.get(), ioDispatcher.get(), deviceIdProvider.get(), serializer.get(), firebaseMessaging.get(), appLog.get());
  }

  public static UpdateFcmTokenUseCaseImpl_Factory create(
      Provider<UserApiClient> userApiClient, Provider<UserDeviceDao> userDeviceDao,
      Provider<CoroutineDispatcher> ioDispatcher,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<Serializer> serializer,
      Provider<FirebaseMessaging> firebaseMessaging, Provider<AppLog> appLog) {
    return new UpdateFcmTokenUseCaseImpl_Factory(userApiClient, userDeviceDao, ioDispatcher, deviceIdProvider, serializer, firebaseMessaging, appLog);
  }

  public static UpdateFcmTokenUseCaseImpl newInstance(UserApiClient userApiClient,
      UserDeviceDao userDeviceDao, CoroutineDispatcher ioDispatcher, DeviceIdProvider deviceIdProvider,
      Serializer serializer, FirebaseMessaging firebaseMessaging, AppLog appLog) {
    // The arguments go to the UpdateFcmTokenUseCaseImpl constructor by position, so this order has
    // to match its parameter list exactly.
    return new UpdateFcmTokenUseCaseImpl(userApiClient, userDeviceDao, ioDispatcher, deviceIdProvider, serializer, firebaseMessaging, appLog);
  }
}
