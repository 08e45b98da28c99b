/*
 * Creates RegenerateSipCredentialsUseCaseImpl objects, which take a log, a DeviceIdProvider, the
 * user DAO, the user device API and the user repository. The factory stores five providers, and
 * get() fetches one value from each in that order. get() then hands them to newInstance, which
 * passes them to the constructor unchanged. create builds the factory from providers, and
 * newInstance can be used directly with finished values.
 */
package co.renmetor.calling.rtc;

import com.garbeno.core.data.network.api.UserDeviceApi;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DeviceIdProvider;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegenerateSipCredentialsUseCaseImpl_Factory implements Factory<RegenerateSipCredentialsUseCaseImpl> {
  private final Provider<AppLog> logProvider;

  /**
   * This field holds a Provider of DeviceIdProvider; its get() yields the DeviceIdProvider object
   * itself, which newInstance passes as the second argument.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * The DAO and the repository are separate dependencies, so the constructor receives both the
   * store-level UserDao and the UserRepository.
   */
  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserDeviceApi> userDeviceApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegenerateSipCredentialsUseCaseImpl_Factory(Provider<AppLog> logProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<UserDao> userDaoProvider,
      Provider<UserDeviceApi> userDeviceApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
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

  public static RegenerateSipCredentialsUseCaseImpl_Factory create(Provider<AppLog> logProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<UserDao> userDaoProvider,
      Provider<UserDeviceApi> userDeviceApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegenerateSipCredentialsUseCaseImpl_Factory(logProvider, deviceIdProvider, userDaoProvider, userDeviceApiProvider, userRepositoryProvider);
  }

  public static RegenerateSipCredentialsUseCaseImpl newInstance(AppLog log,
      DeviceIdProvider deviceIdProvider, UserDao userDao, UserDeviceApi userDeviceApi,
      UserRepository userRepository) {
    return new RegenerateSipCredentialsUseCaseImpl(log, deviceIdProvider, userDao, userDeviceApi, userRepository);
  }
}
