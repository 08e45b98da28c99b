/*
 * Supplies ParkToMainlineControlViewCaseImpl objects for Dagger from eight providers: the
 * active-call repository, an external coroutine scope, remote-config lookup, an experiment check,
 * a main dispatcher, two transfer-related view cases and the user repository. The constructor and
 * create() store the providers untouched. get() asks each for one value and passes them through
 * newInstance() to the constructor. The parameter order differs from the hold and mute factories,
 * since externalScope is second and mainDispatcher fifth, so argument lists cannot be copied
 * between them.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.transfer.presentation.viewcase.ParkCallViewCase;
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfoViewCase;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParkToMainlineControlViewCaseImpl_Factory implements Factory<ParkToMainlineControlViewCaseImpl> {
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<IsTractorSupplyExperimentEnabledUseCase> experimentEnabledUseCaseProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * ParkCallViewCase and TransferInfoViewCase also come from providers, so this view case receives
   * whatever instances those bindings yield rather than building its own.
   */
  private final Provider<ParkCallViewCase> parkCallViewCaseProvider;

  private final Provider<TransferInfoViewCase> transferInfoViewCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * No null checks; a missing provider shows up as a NullPointerException on the first get().
   */
  public ParkToMainlineControlViewCaseImpl_Factory(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> experimentEnabledUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ParkCallViewCase> parkCallViewCaseProvider,
      Provider<TransferInfoViewCase> transferInfoViewCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.experimentEnabledUseCaseProvider = experimentEnabledUseCaseProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.parkCallViewCaseProvider = parkCallViewCaseProvider;
    this.transferInfoViewCaseProvider = transferInfoViewCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ParkToMainlineControlViewCaseImpl get() {
    // Arguments are evaluated left to right, from activeCallRepositoryProvider to
    // userRepositoryProvider. If one get() throws, the providers after it are never called and
    // nothing is built. Each call yields a new instance built from fresh provider reads.
    return newInstance(activeCallRepositoryProvider.get(), externalScopeProvider.get(), getRemoteConfigValueUseCaseProvider.get(), experimentEnabledUseCaseProvider.get(), mainDispatcherProvider.get(), parkCallViewCaseProvider.get(), transferInfoViewCaseProvider.get(), userRepositoryProvider.get());
  }

  public static ParkToMainlineControlViewCaseImpl_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> experimentEnabledUseCaseProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ParkCallViewCase> parkCallViewCaseProvider,
      Provider<TransferInfoViewCase> transferInfoViewCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Equivalent to the public constructor; it adds no caching of its own.
    return new ParkToMainlineControlViewCaseImpl_Factory(activeCallRepositoryProvider, externalScopeProvider, getRemoteConfigValueUseCaseProvider, experimentEnabledUseCaseProvider, mainDispatcherProvider, parkCallViewCaseProvider, transferInfoViewCaseProvider, userRepositoryProvider);
  }

  /**
   * The eight parameters all have distinct types and go to the constructor in this order. Code
   * that already holds the objects can build an instance here without Providers.
   */
  public static ParkToMainlineControlViewCaseImpl newInstance(
      ActiveCallRepository activeCallRepository, CoroutineScope externalScope,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      IsTractorSupplyExperimentEnabledUseCase experimentEnabledUseCase,
      CoroutineDispatcher mainDispatcher, ParkCallViewCase parkCallViewCase,
      TransferInfoViewCase transferInfoViewCase, UserRepository userRepository) {
    return new ParkToMainlineControlViewCaseImpl(activeCallRepository, externalScope, getRemoteConfigValueUseCase, experimentEnabledUseCase, mainDispatcher, parkCallViewCase, transferInfoViewCase, userRepository);
  }
}
