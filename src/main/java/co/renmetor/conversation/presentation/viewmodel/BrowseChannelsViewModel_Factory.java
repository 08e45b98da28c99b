/*
 * Builds BrowseChannelsViewModel instances from three providers: a channel repository, a
 * network-channel mapper and a user repository. The constructor and create() only store the
 * providers. get() resolves all three and passes them to newInstance(), which calls the view-model
 * constructor in the same order.
 */
package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.conversation.util.mapper.NetworkChannelToChannelViewItemMapper;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrowseChannelsViewModel_Factory implements Factory<BrowseChannelsViewModel> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<NetworkChannelToChannelViewItemMapper> networkChannelMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BrowseChannelsViewModel_Factory(Provider<ChannelRepository> channelRepositoryProvider,
      Provider<NetworkChannelToChannelViewItemMapper> networkChannelMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.networkChannelMapperProvider = networkChannelMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BrowseChannelsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in that order on
    // every call, and each get() yields a new view model. Whether the three dependencies are new
    // too depends on how their providers are scoped.
    return newInstance(channelRepositoryProvider.get(), networkChannelMapperProvider.get(), userRepositoryProvider.get());
  }

  public static BrowseChannelsViewModel_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<NetworkChannelToChannelViewItemMapper> networkChannelMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BrowseChannelsViewModel_Factory(channelRepositoryProvider, networkChannelMapperProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, with no
   * provider involved.
   */
  public static BrowseChannelsViewModel newInstance(ChannelRepository channelRepository,
      NetworkChannelToChannelViewItemMapper networkChannelMapper, UserRepository userRepository) {
    return new BrowseChannelsViewModel(channelRepository, networkChannelMapper, userRepository);
  }
}
