package co.renmetor.worker;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;
/**
 * Builds PurgeLogFilesWorkerFactoryImpl from an AppLog and a CoroutineDispatcher. Each get()
 * returns a new instance.
 */
public final class PurgeLogFilesWorkerFactoryImpl_Factory implements Factory<PurgeLogFilesWorkerFactoryImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * Supplies the CoroutineDispatcher that becomes the second constructor argument.
   */
  private final Provider<CoroutineDispatcher> dependencyProvider;

  public PurgeLogFilesWorkerFactoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CoroutineDispatcher> dependencyProvider) {
    this.appLogProvider = appLogProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PurgeLogFilesWorkerFactoryImpl get() {
    return newInstance(appLogProvider.get(), dependencyProvider.get());
  }

  public static PurgeLogFilesWorkerFactoryImpl_Factory create(
      Provider<AppLog> appLogProvider,
      Provider<CoroutineDispatcher> dependencyProvider) {
    return new PurgeLogFilesWorkerFactoryImpl_Factory(appLogProvider, dependencyProvider);
  }

  public static PurgeLogFilesWorkerFactoryImpl newInstance(AppLog appLog,
      CoroutineDispatcher dependency) {
    return new PurgeLogFilesWorkerFactoryImpl(appLog, dependency);
  }
}
