/*
 * Assembles CallingTelecomRequestedActions for Dagger from eight dependencies: the log, the active
 * call repository, the hangup, accept, reject and hold use cases, the notification manager and the
 * user repository. The constructor or create() keeps one provider per dependency. get() resolves
 * all eight, left to right, and passes them to newCallingTelecomRequestedActions, which calls the
 * constructor with the same order. Neither path checks for null, so a missing provider shows up
 * only when get() dereferences it.
 */
package co.renmetor.calling.telecom;

import co.renmetor.calling.domain.usecase.callactions.AcceptIncomingCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase;
import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} initializing {@link CallingTelecomRequestedActions}.
 */
public final class CallingTelecomRequestedActions_Factory implements Factory<CallingTelecomRequestedActions> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  /**
   * The four call action use cases each have their own provider field, so each one is resolved
   * independently on every get().
   */
  private final Provider<HangupUseCase> hangupUseCaseProvider;

  private final Provider<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider;

  private final Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider;

  private final Provider<HoldCallUseCase> holdCallUseCaseProvider;

  private final Provider<CallingNotificationManager> callingNotificationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * All eight parameter types are distinct, so an argument placed in the wrong position fails to
   * compile rather than being silently swapped.
   */
  public CallingTelecomRequestedActions_Factory(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider,
      Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider,
      Provider<HoldCallUseCase> holdCallUseCaseProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.hangupUseCaseProvider = hangupUseCaseProvider;
    this.acceptIncomingCallUseCaseProvider = acceptIncomingCallUseCaseProvider;
    this.rejectIncomingCallUseCaseProvider = rejectIncomingCallUseCaseProvider;
    this.holdCallUseCaseProvider = holdCallUseCaseProvider;
    this.callingNotificationManagerProvider = callingNotificationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CallingTelecomRequestedActions get() {
    // Each call asks all eight providers, even if the resulting object later uses only some of
    // them, and returns a new CallingTelecomRequestedActions. A provider that throws stops
    // construction before the constructor runs.
    return newCallingTelecomRequestedActions(appLogProvider.get(), activeCallRepositoryProvider.get(), hangupUseCaseProvider.get(), acceptIncomingCallUseCaseProvider.get(), rejectIncomingCallUseCaseProvider.get(), holdCallUseCaseProvider.get(), callingNotificationManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Its parameter order must match the constructor's, since
   * it forwards the eight providers unchanged.
   */
  public static CallingTelecomRequestedActions_Factory create(Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<AcceptIncomingCallUseCase> acceptIncomingCallUseCaseProvider,
      Provider<RejectIncomingCallUseCase> rejectIncomingCallUseCaseProvider,
      Provider<HoldCallUseCase> holdCallUseCaseProvider,
      Provider<CallingNotificationManager> callingNotificationManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CallingTelecomRequestedActions_Factory(appLogProvider, activeCallRepositoryProvider, hangupUseCaseProvider, acceptIncomingCallUseCaseProvider, rejectIncomingCallUseCaseProvider, holdCallUseCaseProvider, callingNotificationManagerProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the eight values. Its parameter order is the one
   * that get() and create() follow, so a new dependency must be added in the same position
   * everywhere.
   */
  public static CallingTelecomRequestedActions newCallingTelecomRequestedActions(AppLog appLog,
      ActiveCallRepository activeCallRepository, HangupUseCase hangupUseCase,
      AcceptIncomingCallUseCase acceptIncomingCallUseCase,
      RejectIncomingCallUseCase rejectIncomingCallUseCase, HoldCallUseCase holdCallUseCase,
      CallingNotificationManager callingNotificationManager, UserRepository userRepository) {
    return new CallingTelecomRequestedActions(appLog, activeCallRepository, hangupUseCase, acceptIncomingCallUseCase, rejectIncomingCallUseCase, holdCallUseCase, callingNotificationManager, userRepository);
  }
}
