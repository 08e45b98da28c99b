/*
 * Builds OutboundIdentitySelectorViewModel objects for a dependency injection graph from two
 * providers, one for a UserRepository and one for a GetAvailableCallerIdsUseCase. Each call to get
 * takes a value from both providers and passes them to newInstance, which forwards them in the
 * constructor's parameter order.
 */
package co.renmetor.viewmodel;

import dagger.internal.Factory;

import co.renmetor.usecase.GetAvailableCallerIdsUseCase;

import com.garbeno.core.domain.repository.UserRepository;

import javax.inject.Provider;

public final class OutboundIdentitySelectorViewModel_Factory implements Factory<OutboundIdentitySelectorViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAvailableCallerIdsUseCase> getAvailableCallerIdsUseCaseProvider;

  public OutboundIdentitySelectorViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAvailableCallerIdsUseCase> getAvailableCallerIdsUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAvailableCallerIdsUseCaseProvider = getAvailableCallerIdsUseCaseProvider;
  }

  @Override
  public OutboundIdentitySelectorViewModel get() {
    // Each call asks both providers again and builds a new view model, so this class never caches
    // a result itself.
    return newInstance(userRepositoryProvider.get(), getAvailableCallerIdsUseCaseProvider.get());
  }

  public static OutboundIdentitySelectorViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAvailableCallerIdsUseCase> getAvailableCallerIdsUseCaseProvider) {
    return new OutboundIdentitySelectorViewModel_Factory(userRepositoryProvider, getAvailableCallerIdsUseCaseProvider);
  }

  /**
   * Static, so the same construction can be done with dependencies already in hand, without any
   * providers.
   */
  public static OutboundIdentitySelectorViewModel newInstance(UserRepository userRepository,
      GetAvailableCallerIdsUseCase getAvailableCallerIdsUseCase) {
    return new OutboundIdentitySelectorViewModel(userRepository, getAvailableCallerIdsUseCase);
  }
}
