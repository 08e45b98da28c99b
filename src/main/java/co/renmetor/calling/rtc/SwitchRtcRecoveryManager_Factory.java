/*
 * Creates SwitchRtcRecoveryManager objects from a log, the PowerManager, DpSwitchRtcManager, a
 * Clock, a coroutine scope and a dispatcher. Six providers are stored, and get() reads one value
 * from each. newInstance forwards them to the constructor in that order. create builds the factory
 * from providers.
 */
package co.renmetor.calling.rtc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.os.PowerManager;

import com.garbeno.logging.AppLog;
import com.garbeno.switchrtcinfra.rtc.dp.DpSwitchRtcManager;

import java.time.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The providers here are javax.inject.Provider rather than dagger.internal.Provider, as used by
 * the other factories shown, so create and the constructor take that type.
 */
public final class SwitchRtcRecoveryManager_Factory implements Factory<SwitchRtcRecoveryManager> {
  private final Provider<AppLog> logProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider;

  /**
   * The Clock is injected, so every time reading depends on the Clock this provider supplies.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Supplies the CoroutineScope passed fifth, as externalScope, ahead of the dispatcher from
   * extraProvider.
   */
  private final Provider<CoroutineScope> monitorProvider;

  private final Provider<CoroutineDispatcher> extraProvider;

  public SwitchRtcRecoveryManager_Factory(Provider<AppLog> logProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> monitorProvider, Provider<CoroutineDispatcher> extraProvider) {
    this.logProvider = logProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.dpSwitchRtcManagerProvider = dpSwitchRtcManagerProvider;
    this.clockProvider = clockProvider;
    this.monitorProvider = monitorProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public SwitchRtcRecoveryManager get() {
    // The provider order must match newInstance: log, power manager, DpSwitchRtcManager, clock,
    // scope, then dispatcher.
    return newInstance(logProvider.get(), powerManagerProvider.get(), dpSwitchRtcManagerProvider.get(), clockProvider.get(), monitorProvider.get(), extraProvider.get());
  }

  public static SwitchRtcRecoveryManager_Factory create(Provider<AppLog> logProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<DpSwitchRtcManager> dpSwitchRtcManagerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> monitorProvider, Provider<CoroutineDispatcher> extraProvider) {
    return new SwitchRtcRecoveryManager_Factory(logProvider, powerManagerProvider, dpSwitchRtcManagerProvider, clockProvider, monitorProvider, extraProvider);
  }

  public static SwitchRtcRecoveryManager newInstance(AppLog log, PowerManager powerManager,
      DpSwitchRtcManager dpSwitchRtcManager, Clock clock, CoroutineScope externalScope,
      CoroutineDispatcher ioDispatcher) {
    return new SwitchRtcRecoveryManager(log, powerManager, dpSwitchRtcManager, clock, externalScope, ioDispatcher);
  }
}
