/*
 * Creates CallDataSourceSyncImpl objects from providers for logging, the active-call DAO, an API
 * wrapper, a coroutine scope, a sync helper and a conditions object. The providers are only stored
 * at construction; get() resolves each one and passes the values to newInstance, which calls the
 * sync constructor. Direct calls to newInstance skip the providers.
 */
package co.renmetor.calling.domain.repository;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallDataSourceSyncImpl_Factory implements Factory<CallDataSourceSyncImpl> {
  private final Provider<AppLog> log;

  private final Provider<ActiveCallDao> activeCallDao;

  private final Provider<CallApiWrapper> callApiWrapper;

  /**
   * The scope is passed in from outside rather than created by the built object, so its lifetime
   * is set by whatever provider supplies it.
   */
  private final Provider<CoroutineScope> externalScope;

  private final Provider<CallDataSourceSyncHelper> syncHelper;

  private final Provider<CallDataSourceConditions> conditions;

  public CallDataSourceSyncImpl_Factory(Provider<AppLog> log, Provider<ActiveCallDao> activeCallDao,
      Provider<CallApiWrapper> callApiWrapper, Provider<CoroutineScope> externalScope,
      Provider<CallDataSourceSyncHelper> syncHelper,
      Provider<CallDataSourceConditions> conditions) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.callApiWrapper = callApiWrapper;
    this.externalScope = externalScope;
    this.syncHelper = syncHelper;
    this.conditions = conditions;
  }

  @Override
  public CallDataSourceSyncImpl get() {
    // Providers are queried left to right on each call, and every call returns a new sync object.
    return newInstance(log.get(), activeCallDao.get(), callApiWrapper.get(), externalScope.get(), syncHelper.get(), conditions.get());
  }

  public static CallDataSourceSyncImpl_Factory create(Provider<AppLog> log,
      Provider<ActiveCallDao> activeCallDao, Provider<CallApiWrapper> callApiWrapper,
      Provider<CoroutineScope> externalScope, Provider<CallDataSourceSyncHelper> syncHelper,
      Provider<CallDataSourceConditions> conditions) {
    return new CallDataSourceSyncImpl_Factory(log, activeCallDao, callApiWrapper, externalScope, syncHelper, conditions);
  }

  public static CallDataSourceSyncImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      CallApiWrapper callApiWrapper, CoroutineScope externalScope, CallDataSourceSyncHelper syncHelper,
      CallDataSourceConditions conditions) {
    // Parameter order is positional and must match the CallDataSourceSyncImpl constructor.
    return new CallDataSourceSyncImpl(log, activeCallDao, callApiWrapper, externalScope, syncHelper, conditions);
  }
}
