package com.garbeno.settings.ui.domain;

import com.garbeno.core.data.network.api.UserDeviceApi;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DeviceIdProvider;

import rf.e_2;
import rf.i_2;

/**
 * Four dependencies, each resolved on every get(). The factory keeps only the i_2 handles, never
 * the instances, so every call yields a new RemoveCarrierPhoneUseCaseImpl.
 */
public final class RemoveCarrierPhoneUseCaseImpl_Factory implements e_2<RemoveCarrierPhoneUseCaseImpl> {
  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<UserDeviceApi> userDeviceApiProvider;

  private final i_2<UserDao> userDaoProvider;

  private final i_2<DeviceIdProvider> deviceIdProvider;

  public RemoveCarrierPhoneUseCaseImpl_Factory(i_2<UserRepository> userRepositoryProvider,
      i_2<UserDeviceApi> userDeviceApiProvider, i_2<UserDao> userDaoProvider,
      i_2<DeviceIdProvider> deviceIdProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDeviceApiProvider = userDeviceApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public RemoveCarrierPhoneUseCaseImpl get() {
    // Argument order follows the constructor: repository, API, DAO, device id. The types all
    // differ, so a swap will not compile.
    return newInstance(userRepositoryProvider.get(), userDeviceApiProvider.get(), userDaoProvider.get(), deviceIdProvider.get());
  }

  public static RemoveCarrierPhoneUseCaseImpl_Factory create(
      i_2<UserRepository> userRepositoryProvider,
      i_2<UserDeviceApi> userDeviceApiProvider, i_2<UserDao> userDaoProvider,
      i_2<DeviceIdProvider> deviceIdProvider) {
    return new RemoveCarrierPhoneUseCaseImpl_Factory(userRepositoryProvider, userDeviceApiProvider, userDaoProvider, deviceIdProvider);
  }

  public static RemoveCarrierPhoneUseCaseImpl newInstance(UserRepository userRepository,
      UserDeviceApi userDeviceApi, UserDao userDao, DeviceIdProvider deviceIdProvider) {
    return new RemoveCarrierPhoneUseCaseImpl(userRepository, userDeviceApi, userDao, deviceIdProvider);
  }
}
