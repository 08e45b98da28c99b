/*
 * Dagger factory for ToastManagerImpl with a single AppLog dependency. Each get call resolves the
 * AppLog provider and returns a new ToastManagerImpl. create and newInstance are static entry
 * points for wiring code.
 */
package co.renmetor.core.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastManagerImpl_Factory implements Factory<ToastManagerImpl> {
  private final Provider<AppLog> appLogProvider;

  public ToastManagerImpl_Factory(Provider<AppLog> appLogProvider) {
    this.appLogProvider = appLogProvider;
  }

  @Override
  public ToastManagerImpl get() {
    return newInstance(appLogProvider.get());
  }

  public static ToastManagerImpl_Factory create(Provider<AppLog> appLogProvider) {
    return new ToastManagerImpl_Factory(appLogProvider);
  }

  public static ToastManagerImpl newInstance(AppLog appLog) {
    return new ToastManagerImpl(appLog);
  }
}
