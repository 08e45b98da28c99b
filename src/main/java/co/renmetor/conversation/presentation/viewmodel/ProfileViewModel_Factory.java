package co.renmetor.conversation.presentation.viewmodel;

import Li.M_2;

import android.content.res.Resources;

import co.renmetor.conversation.domain.model.ChannelMemberItemMapper;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.UserRepository;

import rf.e_2;
import rf.i_2;

/**
 * Builds a ProfileViewModel from five sources. Here dispatcherProvider comes last, whereas
 * ConversationViewModel_Factory places it in the middle, so the order must follow this ViewModel's
 * own constructor and not the other factory's.
 */
public final class ProfileViewModel_Factory implements e_2<ProfileViewModel> {
  private final i_2<ChannelMemberItemMapper> channelMemberItemMapper;

  private final i_2<ChannelRepository> channelRepository;

  private final i_2<Resources> resources;

  private final i_2<UserRepository> userRepository;

  private final i_2<M_2> dispatcherProvider;

  public ProfileViewModel_Factory(i_2<ChannelMemberItemMapper> channelMemberItemMapper,
      i_2<ChannelRepository> channelRepository, i_2<Resources> resources,
      i_2<UserRepository> userRepository, i_2<M_2> dispatcherProvider) {
    this.channelMemberItemMapper = channelMemberItemMapper;
    this.channelRepository = channelRepository;
    this.resources = resources;
    this.userRepository = userRepository;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every call resolves all five sources and returns a new ProfileViewModel, with Resources
    // taken as of this call.
    return newInstance(channelMemberItemMapper.get(), channelRepository.get(), resources.get(), userRepository.get(), dispatcherProvider.get());
  }

  public static ProfileViewModel_Factory create(
      i_2<ChannelMemberItemMapper> channelMemberItemMapper,
      i_2<ChannelRepository> channelRepository, i_2<Resources> resources,
      i_2<UserRepository> userRepository, i_2<M_2> dispatcherProvider) {
    return new ProfileViewModel_Factory(channelMemberItemMapper, channelRepository, resources, userRepository, dispatcherProvider);
  }

  /**
   * Direct construction without sources, and nothing is null-checked.
   */
  public static ProfileViewModel newInstance(ChannelMemberItemMapper channelMemberItemMapper,
      ChannelRepository channelRepository, Resources resources, UserRepository userRepository,
      M_2 dispatcherProvider) {
    return new ProfileViewModel(channelMemberItemMapper, channelRepository, resources, userRepository, dispatcherProvider);
  }
}
