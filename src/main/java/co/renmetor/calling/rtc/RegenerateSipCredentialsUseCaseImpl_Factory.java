package co.renmetor.calling.rtc;

import com.garbeno.core.data.network.api.UserDeviceApi;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Each get() creates a new RegenerateSipCredentialsUseCaseImpl from five dependencies fetched in
 * declaration order.
 */
public final class RegenerateSipCredentialsUseCaseImpl_Factory implements e_2<RegenerateSipCredentialsUseCaseImpl> {
  private final i_2<AppLog> logProvider;

  /**
   * This is the holder field. In newInstance the same name, deviceIdProvider, refers to the
   * DeviceIdProvider value itself.
   */
  private final i_2<DeviceIdProvider> deviceIdProvider;

  private final i_2<UserDao> userDaoProvider;

  private final i_2<UserDeviceApi> userDeviceApiProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  public RegenerateSipCredentialsUseCaseImpl_Factory(i_2<AppLog> logProvider,
      i_2<DeviceIdProvider> deviceIdProvider, i_2<UserDao> userDaoProvider,
      i_2<UserDeviceApi> userDeviceApiProvider,
      i_2<UserRepository> userRepositoryProvider) {
    this.logProvider = logProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.userDaoProvider = userDaoProvider;
    this.userDeviceApiProvider = userDeviceApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegenerateSipCredentialsUseCaseImpl get() {
    return newInstance(logProvider.get(), deviceIdProvider.get(), userDaoProvider.get(), userDeviceApiProvider.get(), userRepositoryProvider.get());
  }

  public static RegenerateSipCredentialsUseCaseImpl_Factory create(i_2<AppLog> logProvider,
      i_2<DeviceIdProvider> deviceIdProvider, i_2<UserDao> userDaoProvider,
      i_2<UserDeviceApi> userDeviceApiProvider,
      i_2<UserRepository> userRepositoryProvider) {
    return new RegenerateSipCredentialsUseCaseImpl_Factory(logProvider, deviceIdProvider, userDaoProvider, userDeviceApiProvider, userRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor: log, device id provider, user DAO, user device
   * API, user repository.
   */
  public static RegenerateSipCredentialsUseCaseImpl newInstance(AppLog log,
      DeviceIdProvider deviceIdProvider, UserDao userDao, UserDeviceApi userDeviceApi,
      UserRepository userRepository) {
    return new RegenerateSipCredentialsUseCaseImpl(log, deviceIdProvider, userDao, userDeviceApi, userRepository);
  }
}
