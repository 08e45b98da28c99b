package co.renmetor.calling.domain.repository;

import Li.M_2;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Holds six sources for CallDataSourceSyncImpl, including the sync helper and conditions. Each is
 * read only when get() runs.
 */
public final class CallDataSourceSyncImpl_Factory implements e_2<CallDataSourceSyncImpl> {
  private final i_2<AppLog> log;

  private final i_2<ActiveCallDao> activeCallDao;

  private final i_2<CallApiWrapper> callApiWrapper;

  private final i_2<M_2> source;

  private final i_2<CallDataSourceSyncHelper> syncHelper;

  private final i_2<CallDataSourceConditions> conditions;

  public CallDataSourceSyncImpl_Factory(i_2<AppLog> log, i_2<ActiveCallDao> activeCallDao,
      i_2<CallApiWrapper> callApiWrapper, i_2<M_2> source,
      i_2<CallDataSourceSyncHelper> syncHelper,
      i_2<CallDataSourceConditions> conditions) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.callApiWrapper = callApiWrapper;
    this.source = source;
    this.syncHelper = syncHelper;
    this.conditions = conditions;
  }

  /**
   * Reads all six fields in constructor order and returns a new instance per call. A null field
   * throws NullPointerException here.
   */
  @Override
  public CallDataSourceSyncImpl get() {
    return newInstance(log.get(), activeCallDao.get(), callApiWrapper.get(), source.get(), syncHelper.get(), conditions.get());
  }

  public static CallDataSourceSyncImpl_Factory create(i_2<AppLog> log,
      i_2<ActiveCallDao> activeCallDao, i_2<CallApiWrapper> callApiWrapper,
      i_2<M_2> source, i_2<CallDataSourceSyncHelper> syncHelper,
      i_2<CallDataSourceConditions> conditions) {
    return new CallDataSourceSyncImpl_Factory(log, activeCallDao, callApiWrapper, source, syncHelper, conditions);
  }

  /**
   * Builds from resolved values without touching any field.
   */
  public static CallDataSourceSyncImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      CallApiWrapper callApiWrapper, M_2 source, CallDataSourceSyncHelper syncHelper,
      CallDataSourceConditions conditions) {
    return new CallDataSourceSyncImpl(log, activeCallDao, callApiWrapper, source, syncHelper, conditions);
  }
}
