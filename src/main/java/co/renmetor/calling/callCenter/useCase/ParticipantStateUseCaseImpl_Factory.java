/*
 * Builds ParticipantStateUseCaseImpl objects for Dagger from five Providers: the active-call
 * repository, user repository, a ParticipantStateChangeUseCase, an RtcWrapper and an outer
 * coroutine scope. The factory only stores the Providers. Nothing is resolved until get, which
 * pulls one value from each in that order and hands them to newInstance. Because
 * ParticipantStateChangeUseCase also arrives through a Provider, each get also obtains that use
 * case, new or shared as its Provider decides.
 */
package co.renmetor.calling.callCenter.useCase;

import co.renmetor.core.domain.repository.ActiveCallRepository;
import co.renmetor.core.domain.repository.RtcWrapper;
import co.renmetor.core.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ParticipantStateUseCaseImpl_Factory implements Factory<ParticipantStateUseCaseImpl> {
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Another use case is a dependency here, so its own construction runs inside this factory's get.
   */
  private final Provider<ParticipantStateChangeUseCase> participantStateChangeUseCaseProvider;

  private final Provider<RtcWrapper> rtcProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * No argument is checked. A null Provider causes a NullPointerException only when get
   * dereferences it.
   */
  public ParticipantStateUseCaseImpl_Factory(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ParticipantStateChangeUseCase> participantStateChangeUseCaseProvider,
      Provider<RtcWrapper> rtcProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.participantStateChangeUseCaseProvider = participantStateChangeUseCaseProvider;
    this.rtcProvider = rtcProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ParticipantStateUseCaseImpl get() {
    // Resolves in declaration order: repositories first, then the state-change use case, the
    // RtcWrapper and finally the scope. For example, two get calls with unscoped Providers create
    // two use cases that share no dependencies.
    return newInstance(activeCallRepositoryProvider.get(), userRepositoryProvider.get(), participantStateChangeUseCaseProvider.get(), rtcProvider.get(), externalScopeProvider.get());
  }

  public static ParticipantStateUseCaseImpl_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ParticipantStateChangeUseCase> participantStateChangeUseCaseProvider,
      Provider<RtcWrapper> rtcProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new ParticipantStateUseCaseImpl_Factory(activeCallRepositoryProvider, userRepositoryProvider, participantStateChangeUseCaseProvider, rtcProvider, externalScopeProvider);
  }

  /**
   * Direct constructor path for already resolved values; rtc is the RtcWrapper and externalScope
   * the outer scope.
   */
  public static ParticipantStateUseCaseImpl newInstance(
      ActiveCallRepository activeCallRepository, UserRepository userRepository,
      ParticipantStateChangeUseCase participantStateChangeUseCase, RtcWrapper rtc,
      CoroutineScope externalScope) {
    return new ParticipantStateUseCaseImpl(activeCallRepository, userRepository, participantStateChangeUseCase, rtc, externalScope);
  }
}
