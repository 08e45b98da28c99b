/*
 * Wires CallingTelecomConnectionObserver for Dagger from five dependencies: the active call
 * repository, the log, the remote config use case, an I/O coroutine dispatcher and the user
 * repository. create() or the constructor keeps the five providers. get() resolves them left to
 * right and forwards the values to newCallingTelecomConnectionObserver, which calls the observer
 * constructor in that same order. The static method can be used directly when the values are
 * already available.
 */
package co.renmetor.calling.telecom;

import kotlinx.coroutines.CoroutineDispatcher;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} initializing {@link CallingTelecomConnectionObserver}.
 */
public final class CallingTelecomConnectionObserver_Factory implements Factory<CallingTelecomConnectionObserver> {
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * This dispatcher is a CoroutineDispatcher, unlike the CoroutineScope taken by the analytics, creation and endpoint
   * factories. The types differ, so one cannot be passed for the other.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The parameter order here, in create(), in get() and in the static method must stay the same.
   * The five types are all distinct, so a mismatch shows up as a compile error rather than a
   * silent swap.
   */
  public CallingTelecomConnectionObserver_Factory(
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.appLogProvider = appLogProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CallingTelecomConnectionObserver get() {
    // The provider fields are final and set once, so one factory can serve repeated calls, and
    // each call constructs a separate observer. A provider that throws stops construction before
    // the observer constructor runs.
    return newCallingTelecomConnectionObserver(activeCallRepositoryProvider.get(), appLogProvider.get(), getRemoteConfigValueUseCaseProvider.get(), ioDispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static CallingTelecomConnectionObserver_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider, Provider<AppLog> appLogProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CallingTelecomConnectionObserver_Factory(activeCallRepositoryProvider, appLogProvider, getRemoteConfigValueUseCaseProvider, ioDispatcherProvider, userRepositoryProvider);
  }

  /**
   * For callers that already hold the five values. Adding a dependency means extending this
   * signature, the constructor, create() and the field list together.
   */
  public static CallingTelecomConnectionObserver newCallingTelecomConnectionObserver(
      ActiveCallRepository activeCallRepository, AppLog appLog,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, CoroutineDispatcher ioDispatcher,
      UserRepository userRepository) {
    return new CallingTelecomConnectionObserver(activeCallRepository, appLog, getRemoteConfigValueUseCase, ioDispatcher, userRepository);
  }
}
