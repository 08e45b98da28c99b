/*
 * Builds UploadLogFileWorkerFactoryImpl from providers of an AppLog, a LogRepository and a
 * CoroutineDispatcher. get() resolves the three in that order and passes them to newInstance,
 * which calls the constructor, producing a new instance on each call.
 */
package co.renmetor.worker;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.core.domain.repository.LogRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class UploadLogFileWorkerFactoryImpl_Factory implements Factory<UploadLogFileWorkerFactoryImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<LogRepository> logRepositoryProvider;

  /**
   * This is the same dispatcher type the purge factory takes. Which dispatcher actually arrives is
   * decided by the provider's binding, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UploadLogFileWorkerFactoryImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appLogProvider = appLogProvider;
    this.logRepositoryProvider = logRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UploadLogFileWorkerFactoryImpl get() {
    return newInstance(appLogProvider.get(), logRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UploadLogFileWorkerFactoryImpl_Factory create(
      Provider<AppLog> appLogProvider,
      Provider<LogRepository> logRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UploadLogFileWorkerFactoryImpl_Factory(appLogProvider, logRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must follow the UploadLogFileWorkerFactoryImpl constructor: log, then
   * repository, then dispatcher.
   */
  public static UploadLogFileWorkerFactoryImpl newInstance(AppLog appLog,
      LogRepository logRepository, CoroutineDispatcher ioDispatcher) {
    return new UploadLogFileWorkerFactoryImpl(appLog, logRepository, ioDispatcher);
  }
}
