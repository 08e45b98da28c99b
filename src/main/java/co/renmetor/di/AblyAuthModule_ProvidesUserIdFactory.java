/*
 * Dagger factory that supplies a Flow of Long user IDs, built by AblyAuthModule.providesUserId
 * from a UserRepository. get takes the repository from its provider and the module from its field,
 * then calls provideUserId. provideUserId throws NullPointerException when the module returns
 * null.
 */
package co.renmetor.di;

import kotlinx.coroutines.flow.Flow;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AblyAuthModule_ProvidesUserIdFactory implements Factory<Flow<Long>> {
  private final AblyAuthModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public AblyAuthModule_ProvidesUserIdFactory(AblyAuthModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Flow<Long> get() {
    // The Flow is handed on as is and is not collected here.
    return provideUserId(module, userRepositoryProvider.get());
  }

  public static AblyAuthModule_ProvidesUserIdFactory create(AblyAuthModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new AblyAuthModule_ProvidesUserIdFactory(module, userRepositoryProvider);
  }

  public static Flow<Long> provideUserId(AblyAuthModule instance, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserId(userRepository));
  }
}
