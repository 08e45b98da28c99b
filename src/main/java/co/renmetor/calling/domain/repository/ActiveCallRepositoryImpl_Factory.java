/*
 * Builds ActiveCallRepositoryImpl objects from seven dependency providers. The constructor and
 * create only store the providers, so no dependency is resolved until get() runs. get() asks each
 * provider for a value and hands the results to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready-made values, skipping the
 * providers.
 */
package co.renmetor.calling.domain.repository;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.domain.repository.CallDataSourceSync;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveCallRepositoryImpl_Factory implements Factory<ActiveCallRepositoryImpl> {
  /**
   * Providers are kept rather than values so that dependencies are fetched on each get() call, not
   * when the factory is built; none is checked here, so a null provider fails only when get()
   * dereferences it.
   */
  private final Provider<AppLog> log;

  private final Provider<CallApiHelper> callApiHelper;

  private final Provider<ActiveCallDao> activeCallDao;

  private final Provider<CallDataSourceSync> callDataSourceSync;

  private final Provider<Clock> clock;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<UpdateLocalStateHelper> updateLocalStateHelper;

  public ActiveCallRepositoryImpl_Factory(Provider<AppLog> log,
      Provider<CallApiHelper> callApiHelper, Provider<ActiveCallDao> activeCallDao,
      Provider<CallDataSourceSync> callDataSourceSync, Provider<Clock> clock,
      Provider<CoroutineScope> externalScope, Provider<UpdateLocalStateHelper> updateLocalStateHelper) {
    this.log = log;
    this.callApiHelper = callApiHelper;
    this.activeCallDao = activeCallDao;
    this.callDataSourceSync = callDataSourceSync;
    this.clock = clock;
    this.externalScope = externalScope;
    this.updateLocalStateHelper = updateLocalStateHelper;
  }

  @Override
  public ActiveCallRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, log
    // first and updateLocalStateHelper last; every get() returns a fresh repository because
    // newInstance always uses new.
    return newInstance(log.get(), callApiHelper.get(), activeCallDao.get(), callDataSourceSync.get(), clock.get(), externalScope.get(), updateLocalStateHelper.get());
  }

  public static ActiveCallRepositoryImpl_Factory create(Provider<AppLog> log,
      Provider<CallApiHelper> callApiHelper, Provider<ActiveCallDao> activeCallDao,
      Provider<CallDataSourceSync> callDataSourceSync, Provider<Clock> clock,
      Provider<CoroutineScope> externalScope, Provider<UpdateLocalStateHelper> updateLocalStateHelper) {
    // Same as calling the constructor; it gives callers a static entry point with an identical
    // parameter order.
    return new ActiveCallRepositoryImpl_Factory(log, callApiHelper, activeCallDao, callDataSourceSync, clock, externalScope, updateLocalStateHelper);
  }

  public static ActiveCallRepositoryImpl newInstance(AppLog log, CallApiHelper callApiHelper,
      ActiveCallDao activeCallDao, CallDataSourceSync callDataSourceSync, Clock clock,
      CoroutineScope externalScope, UpdateLocalStateHelper updateLocalStateHelper) {
    // Arguments are passed by position, so this order must stay in step with the repository
    // constructor's parameter list.
    return new ActiveCallRepositoryImpl(log, callApiHelper, activeCallDao, callDataSourceSync, clock, externalScope, updateLocalStateHelper);
  }
}
