package co.renmetor.calling.telecom;

import Li.I_2;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import rf.e_2;
import rf.i_2;

/**
 * A {@link rf.e_2} initializing {@link CallingTelecomConnectionObserver}.
 */
public final class CallingTelecomConnectionObserver_Factory implements e_2<CallingTelecomConnectionObserver> {
  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * This helper is an I_2, unlike the M_2 helper taken by the analytics, creation and endpoint
   * factories. The types differ, so one cannot be passed for the other.
   */
  private final i_2<I_2> helperProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  /**
   * Parameter order here, in create and in newCallingTelecomConnectionObserver is identical. Keep
   * all three in step when a dependency is added.
   */
  public CallingTelecomConnectionObserver_Factory(
      i_2<ActiveCallRepository> activeCallRepositoryProvider, i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<I_2> helperProvider, i_2<UserRepository> userRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.appLogProvider = appLogProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.helperProvider = helperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CallingTelecomConnectionObserver get() {
    // Builds a new observer on every call. The five sources are consulted left to right, from the
    // active call repository through to the user repository.
    return newCallingTelecomConnectionObserver(activeCallRepositoryProvider.get(), appLogProvider.get(), getRemoteConfigValueUseCaseProvider.get(), helperProvider.get(), userRepositoryProvider.get());
  }

  public static CallingTelecomConnectionObserver_Factory create(
      i_2<ActiveCallRepository> activeCallRepositoryProvider, i_2<AppLog> appLogProvider,
      i_2<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      i_2<I_2> helperProvider, i_2<UserRepository> userRepositoryProvider) {
    return new CallingTelecomConnectionObserver_Factory(activeCallRepositoryProvider, appLogProvider, getRemoteConfigValueUseCaseProvider, helperProvider, userRepositoryProvider);
  }

  /**
   * Mirrors the CallingTelecomConnectionObserver constructor argument for argument.
   */
  public static CallingTelecomConnectionObserver newCallingTelecomConnectionObserver(
      ActiveCallRepository activeCallRepository, AppLog appLog,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, I_2 helper,
      UserRepository userRepository) {
    return new CallingTelecomConnectionObserver(activeCallRepository, appLog, getRemoteConfigValueUseCase, helper, userRepository);
  }
}
