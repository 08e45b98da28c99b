package co.renmetor.usecase;

import Li.I_2;

import co.renmetor.db.dao.UserDeviceDao;
import co.renmetor.network.client.UserApiClient;

import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;
import com.google.firebase.messaging.FirebaseMessaging;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Holds seven sources and resolves all of them, in argument order, whenever get() runs. If one
 * source fails, no instance is built.
 */
public final class UpdateFcmTokenUseCaseImpl_Factory implements Button2<UpdateFcmTokenUseCaseImpl> {
  private final PresenceFactory<UserApiClient> userApiClient;

  private final PresenceFactory<UserDeviceDao> userDeviceDao;

  private final PresenceFactory<I_2> storage;

  private final PresenceFactory<DeviceIdProvider> deviceIdProvider;

  private final PresenceFactory<Serializer> serializer;

  private final PresenceFactory<FirebaseMessaging> firebaseMessaging;

  private final PresenceFactory<AppLog> appLog;

  public UpdateFcmTokenUseCaseImpl_Factory(PresenceFactory<UserApiClient> userApiClient,
      PresenceFactory<UserDeviceDao> userDeviceDao, PresenceFactory<I_2> storage,
      PresenceFactory<DeviceIdProvider> deviceIdProvider, PresenceFactory<Serializer> serializer,
      PresenceFactory<FirebaseMessaging> firebaseMessaging, PresenceFactory<AppLog> appLog) {
    this.userApiClient = userApiClient;
    this.userDeviceDao = userDeviceDao;
    this.storage = storage;
    this.deviceIdProvider = deviceIdProvider;
    this.serializer = serializer;
    this.firebaseMessaging = firebaseMessaging;
    this.appLog = appLog;
  }

  @Override
  public UpdateFcmTokenUseCaseImpl get() {
    // Every parameter type is distinct, so reordering these arguments causes a compile error and
    // cannot silently mix them up. A new dependency must be added to the fields, the constructor,
    // create and newInstance together.
    return newInstance(userApiClient.get(), userDeviceDao.get(), storage.get(), deviceIdProvider.get(), serializer.get(), firebaseMessaging.get(), appLog.get());
  }

  /**
   * A plain wrapper around the constructor. It adds no checks, so null sources are accepted until
   * get().
   */
  public static UpdateFcmTokenUseCaseImpl_Factory create(
      PresenceFactory<UserApiClient> userApiClient, PresenceFactory<UserDeviceDao> userDeviceDao,
      PresenceFactory<I_2> storage,
      PresenceFactory<DeviceIdProvider> deviceIdProvider, PresenceFactory<Serializer> serializer,
      PresenceFactory<FirebaseMessaging> firebaseMessaging, PresenceFactory<AppLog> appLog) {
    return new UpdateFcmTokenUseCaseImpl_Factory(userApiClient, userDeviceDao, storage, deviceIdProvider, serializer, firebaseMessaging, appLog);
  }

  public static UpdateFcmTokenUseCaseImpl newInstance(UserApiClient userApiClient,
      UserDeviceDao userDeviceDao, I_2 storage, DeviceIdProvider deviceIdProvider,
      Serializer serializer, FirebaseMessaging firebaseMessaging, AppLog appLog) {
    return new UpdateFcmTokenUseCaseImpl(userApiClient, userDeviceDao, storage, deviceIdProvider, serializer, firebaseMessaging, appLog);
  }
}
