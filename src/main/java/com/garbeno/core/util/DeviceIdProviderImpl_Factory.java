/*
 * Supplies DeviceIdProviderImpl objects to Dagger from an Application provider: get() resolves the
 * provider at call time and passes the result through newInstance() to the constructor.
 */
package com.garbeno.core.util;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceIdProviderImpl_Factory implements Factory<DeviceIdProviderImpl> {
  private final Provider<Application> applicationProvider;

  public DeviceIdProviderImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceIdProviderImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static DeviceIdProviderImpl_Factory create(Provider<Application> applicationProvider) {
    return new DeviceIdProviderImpl_Factory(applicationProvider);
  }

  /**
   * Builds without a provider, for callers that already hold the Application; get() also goes
   * through here, so both paths build the object the same way.
   */
  public static DeviceIdProviderImpl newInstance(Application application) {
    return new DeviceIdProviderImpl(application);
  }
}
