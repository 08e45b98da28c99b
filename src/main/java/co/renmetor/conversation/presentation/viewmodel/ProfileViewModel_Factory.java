/*
 * Supplies ProfileViewModel instances by storing providers for a channel member mapper, a channel
 * repository, Android Resources, a user repository and a CoroutineScope, resolving all five only
 * when get() is called. get() hands the resolved values to newInstance, which constructs the
 * ViewModel, and create builds the factory from the same providers.
 */
package co.renmetor.conversation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;

import co.renmetor.conversation.domain.model.ChannelMemberItemMapper;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ProfileViewModel from five sources. Here externalScope comes last, whereas
 * ConversationViewModel_Factory places it in the middle, so the order must follow this ViewModel's
 * own constructor and not the other factory's.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ChannelMemberItemMapper> channelMemberItemMapper;

  private final Provider<ChannelRepository> channelRepository;

  private final Provider<Resources> resources;

  private final Provider<UserRepository> userRepository;

  /**
   * The scope comes from the graph rather than from the ViewModel; its lifetime is set by whatever
   * binding backs this provider.
   */
  private final Provider<CoroutineScope> externalScope;

  public ProfileViewModel_Factory(Provider<ChannelMemberItemMapper> channelMemberItemMapper,
      Provider<ChannelRepository> channelRepository, Provider<Resources> resources,
      Provider<UserRepository> userRepository, Provider<CoroutineScope> externalScope) {
    this.channelMemberItemMapper = channelMemberItemMapper;
    this.channelRepository = channelRepository;
    this.resources = resources;
    this.userRepository = userRepository;
    this.externalScope = externalScope;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are evaluated left to right, so the scope provider is queried last, after the
    // other four have returned; if any of them throws, it is never queried.
    return newInstance(channelMemberItemMapper.get(), channelRepository.get(), resources.get(), userRepository.get(), externalScope.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ChannelMemberItemMapper> channelMemberItemMapper,
      Provider<ChannelRepository> channelRepository, Provider<Resources> resources,
      Provider<UserRepository> userRepository, Provider<CoroutineScope> externalScope) {
    return new ProfileViewModel_Factory(channelMemberItemMapper, channelRepository, resources, userRepository, externalScope);
  }

  public static ProfileViewModel newInstance(ChannelMemberItemMapper channelMemberItemMapper,
      ChannelRepository channelRepository, Resources resources, UserRepository userRepository,
      CoroutineScope externalScope) {
    // Creates a new ProfileViewModel on every call; the factory keeps no reference to earlier
    // instances.
    return new ProfileViewModel(channelMemberItemMapper, channelRepository, resources, userRepository, externalScope);
  }
}
