/*
 * Builds PurgeLogFilesWorkerFactoryImpl from an AppLog provider and a CoroutineDispatcher
 * provider. Both are resolved only when get() is called and are forwarded unchanged to the
 * constructor, with a new instance on each call.
 */
package co.renmetor.worker;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class PurgeLogFilesWorkerFactoryImpl_Factory implements Factory<PurgeLogFilesWorkerFactoryImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * The dispatcher is passed through exactly as given. The provider's binding, not this class,
   * decides which dispatcher the worker factory receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PurgeLogFilesWorkerFactoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appLogProvider = appLogProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PurgeLogFilesWorkerFactoryImpl get() {
    return newInstance(appLogProvider.get(), ioDispatcherProvider.get());
  }

  public static PurgeLogFilesWorkerFactoryImpl_Factory create(
      Provider<AppLog> appLogProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PurgeLogFilesWorkerFactoryImpl_Factory(appLogProvider, ioDispatcherProvider);
  }

  public static PurgeLogFilesWorkerFactoryImpl newInstance(AppLog appLog,
      CoroutineDispatcher ioDispatcher) {
    return new PurgeLogFilesWorkerFactoryImpl(appLog, ioDispatcher);
  }
}
