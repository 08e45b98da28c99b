/*
 * Builds CheckCallAccessUseCaseImpl objects around a UserRepository; create stores the provider,
 * and each get reads it and passes the result to newInstance, which calls the constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckCallAccessUseCaseImpl_Factory implements Factory<CheckCallAccessUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CheckCallAccessUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckCallAccessUseCaseImpl get() {
    // The provider is read on every get and never cached here, so each use case holds whatever the
    // provider returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static CheckCallAccessUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckCallAccessUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static CheckCallAccessUseCaseImpl newInstance(UserRepository userRepository) {
    return new CheckCallAccessUseCaseImpl(userRepository);
  }
}
