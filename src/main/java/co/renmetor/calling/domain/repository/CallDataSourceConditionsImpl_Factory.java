package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Holds five sources for CallDataSourceConditionsImpl. None is read until get(), so building this
 * factory resolves nothing, including the sync helper.
 */
public final class CallDataSourceConditionsImpl_Factory implements e_2<CallDataSourceConditionsImpl> {
  private final i_2<AppLog> log;

  private final i_2<ActiveCallDao> activeCallDao;

  private final i_2<UserRepository> userRepository;

  private final i_2<SwitchRTCLegConnectionManager> legConnectionManager;

  private final i_2<CallDataSourceSyncHelper> syncHelper;

  public CallDataSourceConditionsImpl_Factory(i_2<AppLog> log,
      i_2<ActiveCallDao> activeCallDao, i_2<UserRepository> userRepository,
      i_2<SwitchRTCLegConnectionManager> legConnectionManager,
      i_2<CallDataSourceSyncHelper> syncHelper) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.userRepository = userRepository;
    this.legConnectionManager = legConnectionManager;
    this.syncHelper = syncHelper;
  }

  /**
   * Reads the five fields in constructor order on every call and returns a new instance each time.
   * A null field fails here with NullPointerException, not at construction.
   */
  @Override
  public CallDataSourceConditionsImpl get() {
    return newInstance(log.get(), activeCallDao.get(), userRepository.get(), legConnectionManager.get(), syncHelper.get());
  }

  public static CallDataSourceConditionsImpl_Factory create(i_2<AppLog> log,
      i_2<ActiveCallDao> activeCallDao, i_2<UserRepository> userRepository,
      i_2<SwitchRTCLegConnectionManager> legConnectionManager,
      i_2<CallDataSourceSyncHelper> syncHelper) {
    return new CallDataSourceConditionsImpl_Factory(log, activeCallDao, userRepository, legConnectionManager, syncHelper);
  }

  /**
   * Lets callers pass already-resolved values instead of going through the fields.
   */
  public static CallDataSourceConditionsImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      UserRepository userRepository, SwitchRTCLegConnectionManager legConnectionManager,
      CallDataSourceSyncHelper syncHelper) {
    return new CallDataSourceConditionsImpl(log, activeCallDao, userRepository, legConnectionManager, syncHelper);
  }
}
