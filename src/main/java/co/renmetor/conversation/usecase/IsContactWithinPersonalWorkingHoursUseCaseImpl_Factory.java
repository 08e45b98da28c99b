/*
 * Produces IsContactWithinPersonalWorkingHoursUseCaseImpl for Dagger from a logger provider and a
 * java.time.Clock provider. Each get() resolves both, logger first, and passes them through
 * newInstance to the use case constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsContactWithinPersonalWorkingHoursUseCaseImpl_Factory implements Factory<IsContactWithinPersonalWorkingHoursUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<Clock> clockProvider;

  public IsContactWithinPersonalWorkingHoursUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<Clock> clockProvider) {
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IsContactWithinPersonalWorkingHoursUseCaseImpl get() {
    return newInstance(loggerProvider.get(), clockProvider.get());
  }

  public static IsContactWithinPersonalWorkingHoursUseCaseImpl_Factory create(
      Provider<AppLog> loggerProvider, Provider<Clock> clockProvider) {
    return new IsContactWithinPersonalWorkingHoursUseCaseImpl_Factory(loggerProvider, clockProvider);
  }

  /**
   * Because the Clock is a plain argument, a caller building the use case directly, instead of
   * through providers, can pass a fixed clock such as one from Clock.fixed.
   */
  public static IsContactWithinPersonalWorkingHoursUseCaseImpl newInstance(AppLog logger,
      Clock clock) {
    return new IsContactWithinPersonalWorkingHoursUseCaseImpl(logger, clock);
  }
}
