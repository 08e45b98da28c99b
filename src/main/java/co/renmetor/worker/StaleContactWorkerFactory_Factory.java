/*
 * Builds StaleContactWorkerFactory for Dagger from six providers: worker analytics, logging, a
 * clock, the contact DAO, a database transaction runner and a remote config lookup. get() resolves
 * them in that order and passes them to newInstance, which calls the constructor. Each get()
 * therefore returns a new factory with freshly resolved dependencies.
 */
package co.renmetor.worker;

import com.garbeno.core.data.DbTransactionRunner;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class StaleContactWorkerFactory_Factory implements Factory<StaleContactWorkerFactory> {
  /**
   * WorkerAnalytics needs no import because it belongs to this same package, co.renmetor.worker.
   */
  private final Provider<WorkerAnalytics> workerAnalyticsProvider;

  private final Provider<AppLog> appLogProvider;

  /**
   * Injecting java.time.Clock lets the binding decide what current time the worker factory sees,
   * for instance a fixed clock under test.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<DbTransactionRunner> dbTransactionRunnerProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider;

  public StaleContactWorkerFactory_Factory(Provider<WorkerAnalytics> workerAnalyticsProvider,
      Provider<AppLog> appLogProvider, Provider<Clock> clockProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<DbTransactionRunner> dbTransactionRunnerProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider) {
    this.workerAnalyticsProvider = workerAnalyticsProvider;
    this.appLogProvider = appLogProvider;
    this.clockProvider = clockProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.dbTransactionRunnerProvider = dbTransactionRunnerProvider;
    this.remoteConfigValueUseCaseProvider = remoteConfigValueUseCaseProvider;
  }

  @Override
  public StaleContactWorkerFactory get() {
    // The providers are called left to right as declared. If the last one, the remote config
    // provider, throws, the other five have already been resolved and their results are simply
    // dropped.
    return newInstance(workerAnalyticsProvider.get(), appLogProvider.get(), clockProvider.get(), contactDaoProvider.get(), dbTransactionRunnerProvider.get(), remoteConfigValueUseCaseProvider.get());
  }

  public static StaleContactWorkerFactory_Factory create(
      Provider<WorkerAnalytics> workerAnalyticsProvider,
      Provider<AppLog> appLogProvider, Provider<Clock> clockProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<DbTransactionRunner> dbTransactionRunnerProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigValueUseCaseProvider) {
    return new StaleContactWorkerFactory_Factory(workerAnalyticsProvider, appLogProvider, clockProvider, contactDaoProvider, dbTransactionRunnerProvider, remoteConfigValueUseCaseProvider);
  }

  public static StaleContactWorkerFactory newInstance(WorkerAnalytics workerAnalytics,
      AppLog appLog, Clock clock, ContactDao contactDao,
      DbTransactionRunner dbTransactionRunner,
      GetRemoteConfigValueUseCase remoteConfigValueUseCase) {
    return new StaleContactWorkerFactory(workerAnalytics, appLog, clock, contactDao, dbTransactionRunner, remoteConfigValueUseCase);
  }
}
