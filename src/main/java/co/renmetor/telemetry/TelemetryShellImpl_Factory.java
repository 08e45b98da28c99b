package co.renmetor.telemetry;

import com.garbeno.core.util.TimeProvider;

import rf.e_2;
import rf.i_2;

/**
 * Creates a new shell on every get(), passing the time provider fetched at that call. The factory
 * holds no other state.
 */
public final class TelemetryShellImpl_Factory implements e_2<TelemetryShellImpl> {
  private final i_2<TimeProvider> timeProvider;

  public TelemetryShellImpl_Factory(i_2<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public TelemetryShellImpl get() {
    return newInstance(timeProvider.get());
  }

  public static TelemetryShellImpl_Factory create(i_2<TimeProvider> timeProvider) {
    return new TelemetryShellImpl_Factory(timeProvider);
  }

  public static TelemetryShellImpl newInstance(TimeProvider timeProvider) {
    return new TelemetryShellImpl(timeProvider);
  }
}
