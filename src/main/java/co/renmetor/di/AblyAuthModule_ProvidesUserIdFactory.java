package co.renmetor.di;

import Oi.g_2;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * The UserRepository is resolved on every get() and handed to the module, which builds the
 * returned value.
 */
public final class AblyAuthModule_ProvidesUserIdFactory implements e_2<g_2<Long>> {
  private final AblyAuthModule module;

  private final i_2<UserRepository> userRepositoryProvider;

  public AblyAuthModule_ProvidesUserIdFactory(AblyAuthModule module,
      i_2<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public g_2<Long> get() {
    return provideUserId(module, userRepositoryProvider.get());
  }

  public static AblyAuthModule_ProvidesUserIdFactory create(AblyAuthModule module,
      i_2<UserRepository> userRepositoryProvider) {
    return new AblyAuthModule_ProvidesUserIdFactory(module, userRepositoryProvider);
  }

  /**
   * The static form lets a caller supply the repository directly instead of going through a
   * provider.
   */
  public static g_2<Long> provideUserId(AblyAuthModule instance, UserRepository userRepository) {
    return h_2.e(instance.providesUserId(userRepository));
  }
}
