/*
 * Builds StatusViewModel for Dagger from three providers: a coroutine scope, a status-setting use
 * case and a user repository. get() resolves them in that order and hands them to newInstance.
 */
package co.renmetor.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.usecase.SetStatusUseCase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  /**
   * Named as an external scope, but this factory only forwards whatever CoroutineScope the
   * provider returns. It neither creates that scope nor cancels it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<SetStatusUseCase> setStatusUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StatusViewModel_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<SetStatusUseCase> setStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.setStatusUseCaseProvider = setStatusUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StatusViewModel get() {
    // Every call builds a new StatusViewModel, and nothing is cached between calls.
    return newInstance(externalScopeProvider.get(), setStatusUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static StatusViewModel_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<SetStatusUseCase> setStatusUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StatusViewModel_Factory(externalScopeProvider, setStatusUseCaseProvider, userRepositoryProvider);
  }

  public static StatusViewModel newInstance(CoroutineScope externalScope,
      SetStatusUseCase setStatusUseCase, UserRepository userRepository) {
    return new StatusViewModel(externalScope, setStatusUseCase, userRepository);
  }
}
