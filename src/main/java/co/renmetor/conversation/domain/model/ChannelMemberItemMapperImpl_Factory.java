/*
 * Builds a ChannelMemberItemMapperImpl directly through its constructor from one resolved
 * UserRepository, with no module step and no null check on the result. Every get() creates a new
 * mapper.
 */
package co.renmetor.conversation.domain.model;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelMemberItemMapperImpl_Factory implements Factory<ChannelMemberItemMapperImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChannelMemberItemMapperImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChannelMemberItemMapperImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ChannelMemberItemMapperImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChannelMemberItemMapperImpl_Factory(userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a UserRepository build the mapper without going through a
   * provider.
   */
  public static ChannelMemberItemMapperImpl newInstance(UserRepository userRepository) {
    return new ChannelMemberItemMapperImpl(userRepository);
  }
}
