package co.renmetor.calling.rtc;

import Li.I_2;
import Li.M_2;

import android.os.PowerManager;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager;

import java.time.Clock;

import rf.e_2;
import rf.i_2;

/**
 * Builds SwitchRtcRecoveryManager from six dependencies. Every get() creates a new one.
 */
public final class SwitchRtcRecoveryManager_Factory implements e_2<SwitchRtcRecoveryManager> {
  private final i_2<AppLog> logProvider;

  private final i_2<PowerManager> powerManagerProvider;

  private final i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider;

  private final i_2<Clock> clockProvider;

  /**
   * The constructor receives this holder's value as externalScope.
   */
  private final i_2<M_2> monitorProvider;

  /**
   * Despite the field name, the constructor receives this value as ioDispatcher.
   */
  private final i_2<I_2> extraProvider;

  public SwitchRtcRecoveryManager_Factory(i_2<AppLog> logProvider,
      i_2<PowerManager> powerManagerProvider,
      i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider, i_2<Clock> clockProvider,
      i_2<M_2> monitorProvider, i_2<I_2> extraProvider) {
    this.logProvider = logProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.dpSwitchRtcManagerProvider = dpSwitchRtcManagerProvider;
    this.clockProvider = clockProvider;
    this.monitorProvider = monitorProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public SwitchRtcRecoveryManager get() {
    return newInstance(logProvider.get(), powerManagerProvider.get(), dpSwitchRtcManagerProvider.get(), clockProvider.get(), monitorProvider.get(), extraProvider.get());
  }

  public static SwitchRtcRecoveryManager_Factory create(i_2<AppLog> logProvider,
      i_2<PowerManager> powerManagerProvider,
      i_2<DpSwitchRtcManager> dpSwitchRtcManagerProvider, i_2<Clock> clockProvider,
      i_2<M_2> monitorProvider, i_2<I_2> extraProvider) {
    return new SwitchRtcRecoveryManager_Factory(logProvider, powerManagerProvider, dpSwitchRtcManagerProvider, clockProvider, monitorProvider, extraProvider);
  }

  /**
   * The order must match the constructor: log, power manager, DpSwitchRtcManager, clock,
   * externalScope, ioDispatcher.
   */
  public static SwitchRtcRecoveryManager newInstance(AppLog log, PowerManager powerManager,
      DpSwitchRtcManager dpSwitchRtcManager, Clock clock, M_2 externalScope,
      I_2 ioDispatcher) {
    return new SwitchRtcRecoveryManager(log, powerManager, dpSwitchRtcManager, clock, externalScope, ioDispatcher);
  }
}
