/*
 * Creates CallDataSourceConditionsImpl objects from five providers: log, active-call DAO, user
 * repository, RTC leg connection manager and sync helper. The constructor and create only keep the
 * providers; get() resolves all five in declaration order and passes them to newInstance, which
 * calls the target constructor. Callers that already hold the values can use newInstance and
 * bypass the providers.
 */
package co.renmetor.calling.domain.repository;

import com.garbeno.core.data.store.dao.ActiveCallDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallDataSourceConditionsImpl_Factory implements Factory<CallDataSourceConditionsImpl> {
  private final Provider<AppLog> log;

  private final Provider<ActiveCallDao> activeCallDao;

  private final Provider<UserRepository> userRepository;

  private final Provider<SwitchRTCLegConnectionManager> legConnectionManager;

  /**
   * The sync helper is also a dependency of the CallDataSourceSyncImpl factory; whether both
   * receive one shared instance depends on what the supplied provider returns.
   */
  private final Provider<CallDataSourceSyncHelper> syncHelper;

  public CallDataSourceConditionsImpl_Factory(Provider<AppLog> log,
      Provider<ActiveCallDao> activeCallDao, Provider<UserRepository> userRepository,
      Provider<SwitchRTCLegConnectionManager> legConnectionManager,
      Provider<CallDataSourceSyncHelper> syncHelper) {
    this.log = log;
    this.activeCallDao = activeCallDao;
    this.userRepository = userRepository;
    this.legConnectionManager = legConnectionManager;
    this.syncHelper = syncHelper;
  }

  @Override
  public CallDataSourceConditionsImpl get() {
    // Each call resolves every provider again, so a provider that returns new objects gives each
    // built instance its own dependencies.
    return newInstance(log.get(), activeCallDao.get(), userRepository.get(), legConnectionManager.get(), syncHelper.get());
  }

  public static CallDataSourceConditionsImpl_Factory create(Provider<AppLog> log,
      Provider<ActiveCallDao> activeCallDao, Provider<UserRepository> userRepository,
      Provider<SwitchRTCLegConnectionManager> legConnectionManager,
      Provider<CallDataSourceSyncHelper> syncHelper) {
    return new CallDataSourceConditionsImpl_Factory(log, activeCallDao, userRepository, legConnectionManager, syncHelper);
  }

  public static CallDataSourceConditionsImpl newInstance(AppLog log, ActiveCallDao activeCallDao,
      UserRepository userRepository, SwitchRTCLegConnectionManager legConnectionManager,
      CallDataSourceSyncHelper syncHelper) {
    // Parameters are positional; their order here must match the CallDataSourceConditionsImpl
    // constructor.
    return new CallDataSourceConditionsImpl(log, activeCallDao, userRepository, legConnectionManager, syncHelper);
  }
}
