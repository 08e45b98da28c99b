package com.garbeno.core.domain.repository;

import android.content.Context;

import com.garbeno.core.data.network.api.AppLogApi;
import com.garbeno.core.util.DeviceIdProvider;

import injection.Button2;
import injection.ValueProvider;

/**
 * Builds a new LogRepositoryImpl on every get(); all four providers are resolved each time, in
 * constructor parameter order.
 */
public final class LogRepositoryImpl_Factory implements Button2<LogRepositoryImpl> {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<DeviceIdProvider> deviceIdProvider;

  private final ValueProvider<AppLogApi> appLogApiProvider;

  /**
   * This is the only String binding. newInstance passes it as primaryLogDirectoryPath, so whatever
   * String is bound here becomes the log directory path.
   */
  private final ValueProvider<String> stringProvider;

  public LogRepositoryImpl_Factory(ValueProvider<Context> contextProvider,
      ValueProvider<DeviceIdProvider> deviceIdProvider, ValueProvider<AppLogApi> appLogApiProvider,
      ValueProvider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appLogApiProvider = appLogApiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    return newInstance(contextProvider.get(), deviceIdProvider.get(), appLogApiProvider.get(), stringProvider.get());
  }

  public static LogRepositoryImpl_Factory create(ValueProvider<Context> contextProvider,
      ValueProvider<DeviceIdProvider> deviceIdProvider, ValueProvider<AppLogApi> appLogApiProvider,
      ValueProvider<String> stringProvider) {
    return new LogRepositoryImpl_Factory(contextProvider, deviceIdProvider, appLogApiProvider, stringProvider);
  }

  /**
   * Parameter order must match the LogRepositoryImpl constructor.
   */
  public static LogRepositoryImpl newInstance(Context context, DeviceIdProvider deviceIdProvider,
      AppLogApi appLogApi, String primaryLogDirectoryPath) {
    return new LogRepositoryImpl(context, deviceIdProvider, appLogApi, primaryLogDirectoryPath);
  }
}
