/*
 * Builds a LogRepositoryImpl from four providers: a Context, a DeviceIdProvider, an AppLogApi and
 * a String. Each get call resolves all four in that order and passes them to newInstance, which
 * constructs a new repository every time. Whether the dependencies themselves are shared depends
 * only on what the providers return.
 */
package com.garbeno.core.domain.repository;

import android.content.Context;

import com.garbeno.core.data.network.api.AppLogApi;
import com.garbeno.core.util.DeviceIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogRepositoryImpl_Factory implements Factory<LogRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<AppLogApi> appLogApiProvider;

  /**
   * This is the only String binding: the FileProvider authority that the email path shares the
   * log file under.
   */
  private final Provider<String> stringProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public LogRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<AppLogApi> appLogApiProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appLogApiProvider = appLogApiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LogRepositoryImpl get() {
    // Arguments are positional and must follow the LogRepositoryImpl constructor order. The String
    // value must stay fourth, since the types alone do not keep it there.
    return newInstance(contextProvider.get(), deviceIdProvider.get(), appLogApiProvider.get(), stringProvider.get());
  }

  public static LogRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<AppLogApi> appLogApiProvider,
      Provider<String> stringProvider) {
    return new LogRepositoryImpl_Factory(contextProvider, deviceIdProvider, appLogApiProvider, stringProvider);
  }

  /**
   * The String arrives here as fileProvider and is passed to the constructor unchanged.
   */
  public static LogRepositoryImpl newInstance(Context context, DeviceIdProvider deviceIdProvider,
      AppLogApi appLogApi, String fileProvider) {
    return new LogRepositoryImpl(context, deviceIdProvider, appLogApi, fileProvider);
  }
}
