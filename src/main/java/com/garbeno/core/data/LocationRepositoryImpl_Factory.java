/*
 * Builds LocationRepositoryImpl objects from a log provider and a LocationApi provider. get
 * resolves both on every call and passes them to newInstance, which constructs the repository.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.network.api.LocationApi;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<LocationApi> apiProvider;

  public LocationRepositoryImpl_Factory(Provider<AppLog> logProvider,
      Provider<LocationApi> apiProvider) {
    this.logProvider = logProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The log is resolved before the API, following Java's left-to-right evaluation of arguments.
    return newInstance(logProvider.get(), apiProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(Provider<AppLog> logProvider,
      Provider<LocationApi> apiProvider) {
    return new LocationRepositoryImpl_Factory(logProvider, apiProvider);
  }

  public static LocationRepositoryImpl newInstance(AppLog log, LocationApi api) {
    return new LocationRepositoryImpl(log, api);
  }
}
