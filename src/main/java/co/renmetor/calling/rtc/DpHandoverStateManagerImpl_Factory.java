/*
 * Creates DpHandoverStateManagerImpl objects from a log, the active call repository and a
 * SwitchRTCLegConnectionManager. The constructor stores three providers, and get() reads each one
 * once per call. get() then hands the three values to newInstance, which forwards them unchanged
 * to the constructor. create is a static wrapper around the constructor, so callers can build the
 * factory from providers.
 */
package co.renmetor.calling.rtc;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DpHandoverStateManagerImpl_Factory implements Factory<DpHandoverStateManagerImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider;

  public DpHandoverStateManagerImpl_Factory(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider) {
    this.logProvider = logProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.switchRtcLegConnectionManagerProvider = switchRtcLegConnectionManagerProvider;
  }

  @Override
  public DpHandoverStateManagerImpl get() {
    // The three values are fetched left to right, so the log provider is asked before the
    // repository and the connection manager.
    return newInstance(logProvider.get(), activeCallRepositoryProvider.get(), switchRtcLegConnectionManagerProvider.get());
  }

  public static DpHandoverStateManagerImpl_Factory create(Provider<AppLog> logProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<SwitchRTCLegConnectionManager> switchRtcLegConnectionManagerProvider) {
    return new DpHandoverStateManagerImpl_Factory(logProvider, activeCallRepositoryProvider, switchRtcLegConnectionManagerProvider);
  }

  /**
   * Can be called without any factory when the three dependencies are already at hand.
   */
  public static DpHandoverStateManagerImpl newInstance(AppLog log,
      ActiveCallRepository activeCallRepository,
      SwitchRTCLegConnectionManager switchRtcLegConnectionManager) {
    return new DpHandoverStateManagerImpl(log, activeCallRepository, switchRtcLegConnectionManager);
  }
}
