/*
 * Builds PlaceMonitorCallUseCaseImpl objects from a logger, the active-call repository, a
 * java.time Clock, a PlaceCallUseCase, a GetCallUseCase and the user repository. create stores the
 * six providers. get() reads each once and passes them through newInstance to the constructor, so
 * each call produces a new instance. The call-placing and call-lookup dependencies are requested
 * by interface, so this use case receives whatever the graph binds to PlaceCallUseCase and
 * GetCallUseCase.
 */
package co.renmetor.calling.domain.usecase.callactions;

import co.renmetor.calling.domain.usecase.GetCallUseCase;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceMonitorCallUseCaseImpl_Factory implements Factory<PlaceMonitorCallUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  /**
   * The Clock arrives through a provider, so a fixed or offset java.time.Clock can be swapped in
   * without touching this factory. Clock.fixed, for instance, reports the same instant on every
   * read.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Interface-typed. The PlaceCallUseCase object is resolved at each get(), not when the factory
   * is made.
   */
  private final Provider<PlaceCallUseCase> placeCallUseCaseProvider;

  private final Provider<GetCallUseCase> getCallUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PlaceMonitorCallUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<Clock> clockProvider,
      Provider<PlaceCallUseCase> placeCallUseCaseProvider,
      Provider<GetCallUseCase> getCallUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.clockProvider = clockProvider;
    this.placeCallUseCaseProvider = placeCallUseCaseProvider;
    this.getCallUseCaseProvider = getCallUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PlaceMonitorCallUseCaseImpl get() {
    // Six lookups, left to right, matching the order of newInstance's parameters.
    return newInstance(appLogProvider.get(), activeCallRepositoryProvider.get(), clockProvider.get(), placeCallUseCaseProvider.get(), getCallUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static PlaceMonitorCallUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<Clock> clockProvider,
      Provider<PlaceCallUseCase> placeCallUseCaseProvider,
      Provider<GetCallUseCase> getCallUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PlaceMonitorCallUseCaseImpl_Factory(appLogProvider, activeCallRepositoryProvider, clockProvider, placeCallUseCaseProvider, getCallUseCaseProvider, userRepositoryProvider);
  }

  public static PlaceMonitorCallUseCaseImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, Clock clock,
      PlaceCallUseCase placeCallUseCase, GetCallUseCase getCallUseCase,
      UserRepository userRepository) {
    return new PlaceMonitorCallUseCaseImpl(appLog, activeCallRepository, clock, placeCallUseCase, getCallUseCase, userRepository);
  }
}
