package co.renmetor.calling.domain.repository;

import Li.M_2;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.domain.repository.CallDataSourceSync;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Builds ActiveCallRepositoryImpl from seven held sources. Each field is read only inside get(),
 * so constructing this factory resolves nothing.
 */
public final class ActiveCallRepositoryImpl_Factory implements e_2<ActiveCallRepositoryImpl> {
  private final i_2<AppLog> log;

  private final i_2<CallApiHelper> callApiHelper;

  private final i_2<ActiveCallDao> activeCallDao;

  private final i_2<CallDataSourceSync> callDataSourceSync;

  private final i_2<Clock> clock;

  private final i_2<M_2> source;

  private final i_2<UpdateLocalStateHelper> updateLocalStateHelper;

  public ActiveCallRepositoryImpl_Factory(i_2<AppLog> log,
      i_2<CallApiHelper> callApiHelper, i_2<ActiveCallDao> activeCallDao,
      i_2<CallDataSourceSync> callDataSourceSync, i_2<Clock> clock,
      i_2<M_2> source, i_2<UpdateLocalStateHelper> updateLocalStateHelper) {
    this.log = log;
    this.callApiHelper = callApiHelper;
    this.activeCallDao = activeCallDao;
    this.callDataSourceSync = callDataSourceSync;
    this.clock = clock;
    this.source = source;
    this.updateLocalStateHelper = updateLocalStateHelper;
  }

  /**
   * Every call reads all seven fields in constructor order and returns a new repository. Nothing
   * is cached here, and a null field throws NullPointerException only at this point.
   */
  @Override
  public ActiveCallRepositoryImpl get() {
    return newInstance(log.get(), callApiHelper.get(), activeCallDao.get(), callDataSourceSync.get(), clock.get(), source.get(), updateLocalStateHelper.get());
  }

  public static ActiveCallRepositoryImpl_Factory create(i_2<AppLog> log,
      i_2<CallApiHelper> callApiHelper, i_2<ActiveCallDao> activeCallDao,
      i_2<CallDataSourceSync> callDataSourceSync, i_2<Clock> clock,
      i_2<M_2> source, i_2<UpdateLocalStateHelper> updateLocalStateHelper) {
    return new ActiveCallRepositoryImpl_Factory(log, callApiHelper, activeCallDao, callDataSourceSync, clock, source, updateLocalStateHelper);
  }

  /**
   * Builds directly from already-resolved values, skipping the held fields.
   */
  public static ActiveCallRepositoryImpl newInstance(AppLog log, CallApiHelper callApiHelper,
      ActiveCallDao activeCallDao, CallDataSourceSync callDataSourceSync, Clock clock,
      M_2 source, UpdateLocalStateHelper updateLocalStateHelper) {
    return new ActiveCallRepositoryImpl(log, callApiHelper, activeCallDao, callDataSourceSync, clock, source, updateLocalStateHelper);
  }
}
