/*
 * Builds GetNotificationAvatarUrlUseCaseImpl objects around a UserRepository. create stores its
 * provider, get reads it on each call, and newInstance hands the repository to the constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotificationAvatarUrlUseCaseImpl_Factory implements Factory<GetNotificationAvatarUrlUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetNotificationAvatarUrlUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetNotificationAvatarUrlUseCaseImpl get() {
    // Nothing is cached here, so each get returns a new use case built from the provider's value
    // at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetNotificationAvatarUrlUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetNotificationAvatarUrlUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static GetNotificationAvatarUrlUseCaseImpl newInstance(UserRepository userRepository) {
    return new GetNotificationAvatarUrlUseCaseImpl(userRepository);
  }
}
