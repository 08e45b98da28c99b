package co.renmetor.conversation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;

import co.renmetor.conversation.domain.model.ChannelMemberItemMapper;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ProfileViewModel from five sources. Here dispatcherProvider comes last, whereas
 * ConversationViewModel_Factory places it in the middle, so the order must follow this ViewModel's
 * own constructor and not the other factory's.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ChannelMemberItemMapper> channelMemberItemMapper;

  private final Provider<ChannelRepository> channelRepository;

  private final Provider<Resources> resources;

  private final Provider<UserRepository> userRepository;

  private final Provider<CoroutineScope> dispatcherProvider;

  public ProfileViewModel_Factory(Provider<ChannelMemberItemMapper> channelMemberItemMapper,
      Provider<ChannelRepository> channelRepository, Provider<Resources> resources,
      Provider<UserRepository> userRepository, Provider<CoroutineScope> dispatcherProvider) {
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
      Provider<ChannelMemberItemMapper> channelMemberItemMapper,
      Provider<ChannelRepository> channelRepository, Provider<Resources> resources,
      Provider<UserRepository> userRepository, Provider<CoroutineScope> dispatcherProvider) {
    return new ProfileViewModel_Factory(channelMemberItemMapper, channelRepository, resources, userRepository, dispatcherProvider);
  }

  /**
   * Direct construction without sources, and nothing is null-checked.
   */
  public static ProfileViewModel newInstance(ChannelMemberItemMapper channelMemberItemMapper,
      ChannelRepository channelRepository, Resources resources, UserRepository userRepository,
      CoroutineScope dispatcherProvider) {
    return new ProfileViewModel(channelMemberItemMapper, channelRepository, resources, userRepository, dispatcherProvider);
  }
}
