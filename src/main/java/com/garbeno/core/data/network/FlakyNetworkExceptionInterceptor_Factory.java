/*
 * Creates FlakyNetworkExceptionInterceptor objects whose only dependency is an AppLog. The AppLog
 * is resolved from its provider at each get() and passed to the constructor through newInstance.
 */
package com.garbeno.core.data.network;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlakyNetworkExceptionInterceptor_Factory implements Factory<FlakyNetworkExceptionInterceptor> {
  private final Provider<AppLog> appLogProvider;

  public FlakyNetworkExceptionInterceptor_Factory(Provider<AppLog> appLogProvider) {
    this.appLogProvider = appLogProvider;
  }

  @Override
  public FlakyNetworkExceptionInterceptor get() {
    return newInstance(appLogProvider.get());
  }

  public static FlakyNetworkExceptionInterceptor_Factory create(Provider<AppLog> appLogProvider) {
    return new FlakyNetworkExceptionInterceptor_Factory(appLogProvider);
  }

  /**
   * Lets callers that already hold an AppLog skip the provider.
   */
  public static FlakyNetworkExceptionInterceptor newInstance(AppLog appLog) {
    return new FlakyNetworkExceptionInterceptor(appLog);
  }
}
