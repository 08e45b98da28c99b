package co.renmetor.worker;

import coroutines.CoroutineDispatcher;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import inject.PresenceFactory;

/**
 * Builds PurgeLogFilesWorkerFactoryImpl from an AppLog and a CoroutineDispatcher. Each get()
 * returns a new instance.
 */
public final class PurgeLogFilesWorkerFactoryImpl_Factory implements Factory<PurgeLogFilesWorkerFactoryImpl> {
  private final PresenceFactory<AppLog> appLogProvider;

  /**
   * Supplies the CoroutineDispatcher that becomes the second constructor argument.
   */
  private final PresenceFactory<CoroutineDispatcher> dependencyProvider;

  public PurgeLogFilesWorkerFactoryImpl_Factory(PresenceFactory<AppLog> appLogProvider,
      PresenceFactory<CoroutineDispatcher> dependencyProvider) {
    this.appLogProvider = appLogProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PurgeLogFilesWorkerFactoryImpl get() {
    return newInstance(appLogProvider.get(), dependencyProvider.get());
  }

  public static PurgeLogFilesWorkerFactoryImpl_Factory create(
      PresenceFactory<AppLog> appLogProvider,
      PresenceFactory<CoroutineDispatcher> dependencyProvider) {
    return new PurgeLogFilesWorkerFactoryImpl_Factory(appLogProvider, dependencyProvider);
  }

  public static PurgeLogFilesWorkerFactoryImpl newInstance(AppLog appLog,
      CoroutineDispatcher dependency) {
    return new PurgeLogFilesWorkerFactoryImpl(appLog, dependency);
  }
}
