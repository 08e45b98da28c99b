package co.renmetor.conversation.domain.model;

import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Builds ChannelMemberItemMapperImpl straight through its constructor, with no module involved.
 */
public final class ChannelMemberItemMapperImpl_Factory implements e_2<ChannelMemberItemMapperImpl> {
  private final i_2<UserRepository> userRepositoryProvider;

  public ChannelMemberItemMapperImpl_Factory(i_2<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChannelMemberItemMapperImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ChannelMemberItemMapperImpl_Factory create(
      i_2<UserRepository> userRepositoryProvider) {
    return new ChannelMemberItemMapperImpl_Factory(userRepositoryProvider);
  }

  /**
   * Each call constructs a new mapper, so this method never returns a shared instance.
   */
  public static ChannelMemberItemMapperImpl newInstance(UserRepository userRepository) {
    return new ChannelMemberItemMapperImpl(userRepository);
  }
}
