package co.renmetor.calling.rtc;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import rf.e_2;
import rf.i_2;

/**
 * Each get() builds a new DpHandoverStateManagerImpl from the log, the active call repository and
 * the leg connection manager, fetched in that order.
 */
public final class DpHandoverStateManagerImpl_Factory implements e_2<DpHandoverStateManagerImpl> {
  private final i_2<AppLog> logProvider;

  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  public DpHandoverStateManagerImpl_Factory(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider) {
    this.logProvider = logProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.switchRtcLegConnectionManagerProvider = switchRtcLegConnectionManagerProvider;
  }

  @Override
  public DpHandoverStateManagerImpl get() {
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), switchRtcLegConnectionManagerProvider.get());
  }

  public static DpHandoverStateManagerImpl_Factory create(i_2<AppLog> logProvider,
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider) {
    return new DpHandoverStateManagerImpl_Factory(logProvider, activeCallRepositoryProvider, switchRtcLegConnectionManagerProvider);
  }

  /**
   * This can be called without any holders to construct the manager from given dependencies. The
   * parameter order must match the constructor.
   */
  public static DpHandoverStateManagerImpl newInstance(AppLog log,
      ActiveCallRepository activeCallRepository,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager) {
    return new DpHandoverStateManagerImpl(log, activeCallRepository, switchRtcLegConnectionManager);
  }
}
