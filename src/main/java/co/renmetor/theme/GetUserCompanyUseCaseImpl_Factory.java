/*
 * Dagger factory for GetUserCompanyUseCaseImpl, whose only dependency is a UserRepository
 * provider.
 */
package co.renmetor.theme;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserCompanyUseCaseImpl_Factory implements Factory<GetUserCompanyUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserCompanyUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserCompanyUseCaseImpl get() {
    // The repository is requested on every get(), and a new use case wraps it each time. If the
    // provider returns one shared repository, every use case built here shares it.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserCompanyUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserCompanyUseCaseImpl_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case straight from a ready repository.
   */
  public static GetUserCompanyUseCaseImpl newInstance(UserRepository userRepository) {
    return new GetUserCompanyUseCaseImpl(userRepository);
  }
}
