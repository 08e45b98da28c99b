package co.renmetor.theme;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Each get() reads the user repository provider anew and wraps the result in a new use case, so
 * use case instances are never shared through this factory.
 */
public final class GetUserCompanyUseCaseImpl_Factory implements e_2<GetUserCompanyUseCaseImpl> {
  private final i_2<UserRepository> userRepositoryProvider;

  public GetUserCompanyUseCaseImpl_Factory(i_2<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserCompanyUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserCompanyUseCaseImpl_Factory create(
      i_2<UserRepository> userRepositoryProvider) {
    return new GetUserCompanyUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static GetUserCompanyUseCaseImpl newInstance(UserRepository userRepository) {
    return new GetUserCompanyUseCaseImpl(userRepository);
  }
}
