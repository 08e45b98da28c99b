/*
 * Builds RemoveCarrierPhoneUseCaseImpl objects for Dagger from a UserRepository, a UserDeviceApi,
 * a UserDao and a DeviceIdProvider. The constructor or create fills four final Provider fields.
 * get() hands the resolved values to newInstance in constructor order, and newInstance calls the
 * use case constructor.
 */
package com.garbeno.settings.ui.domain;

import com.garbeno.core.data.network.api.UserDeviceApi;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Four dependencies, each resolved on every get(). The factory keeps only the Provider handles, never
 * the instances, so every call yields a new RemoveCarrierPhoneUseCaseImpl.
 */
public final class RemoveCarrierPhoneUseCaseImpl_Factory implements Factory<RemoveCarrierPhoneUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDeviceApi> userDeviceApiProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * The field is named deviceIdProvider but holds a Provider of a DeviceIdProvider, so get() on it
   * yields the DeviceIdProvider object itself, not a device id.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  public RemoveCarrierPhoneUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDeviceApi> userDeviceApiProvider, Provider<UserDao> userDaoProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDeviceApiProvider = userDeviceApiProvider;
    this.userDaoProvider = userDaoProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public RemoveCarrierPhoneUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), userDeviceApiProvider.get(), userDaoProvider.get(), deviceIdProvider.get());
  }

  public static RemoveCarrierPhoneUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDeviceApi> userDeviceApiProvider, Provider<UserDao> userDaoProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new RemoveCarrierPhoneUseCaseImpl_Factory(userRepositoryProvider, userDeviceApiProvider, userDaoProvider, deviceIdProvider);
  }

  /**
   * The order is UserRepository, UserDeviceApi, UserDao, then DeviceIdProvider. All four types
   * differ, so passing them out of order fails to compile.
   */
  public static RemoveCarrierPhoneUseCaseImpl newInstance(UserRepository userRepository,
      UserDeviceApi userDeviceApi, UserDao userDao, DeviceIdProvider deviceIdProvider) {
    return new RemoveCarrierPhoneUseCaseImpl(userRepository, userDeviceApi, userDao, deviceIdProvider);
  }
}
