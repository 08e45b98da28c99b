/*
 * Dagger factory that builds a TelemetryShellImpl from a TimeProvider; each get() asks the
 * provider once and constructs a new shell.
 */
package co.renmetor.telemetry;

import com.garbeno.core.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelemetryShellImpl_Factory implements Factory<TelemetryShellImpl> {
  private final Provider<TimeProvider> timeProvider;

  public TelemetryShellImpl_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public TelemetryShellImpl get() {
    return newInstance(timeProvider.get());
  }

  public static TelemetryShellImpl_Factory create(Provider<TimeProvider> timeProvider) {
    return new TelemetryShellImpl_Factory(timeProvider);
  }

  public static TelemetryShellImpl newInstance(TimeProvider timeProvider) {
    // Builds from a ready TimeProvider with no provider in between, so a caller can pass in a
    // fixed time source.
    return new TelemetryShellImpl(timeProvider);
  }
}
