/*
 * Supplies LinkProcessingViewModel instances from six dependencies: channel, contact, feed item
 * and user repositories, a Clipboard and Android Resources. The providers are stored by the
 * constructor or by create and are queried only in get(), which passes the six values in
 * constructor order to newInstance. newInstance calls the ViewModel constructor and can also be
 * used with values already in hand.
 */
package co.renmetor.conversation.presentation.viewmodel;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.util.clipboard.Clipboard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkProcessingViewModel_Factory implements Factory<LinkProcessingViewModel> {
  private final Provider<ChannelRepository> channelRepository;

  private final Provider<ContactRepository> contactRepository;

  /**
   * Clipboard sits third, between the contact and feed item repositories, so the order follows the
   * ViewModel constructor, not a grouping of the repository types.
   */
  private final Provider<Clipboard> clipboard;

  private final Provider<FeedItemRepository> feedItemRepository;

  private final Provider<Resources> resources;

  private final Provider<UserRepository> userRepository;

  public LinkProcessingViewModel_Factory(Provider<ChannelRepository> channelRepository,
      Provider<ContactRepository> contactRepository, Provider<Clipboard> clipboard,
      Provider<FeedItemRepository> feedItemRepository, Provider<Resources> resources,
      Provider<UserRepository> userRepository) {
    this.channelRepository = channelRepository;
    this.contactRepository = contactRepository;
    this.clipboard = clipboard;
    this.feedItemRepository = feedItemRepository;
    this.resources = resources;
    this.userRepository = userRepository;
  }

  @Override
  public LinkProcessingViewModel get() {
    // Providers are called left to right, channelRepository first; an exception from one leaves
    // the later ones uncalled and no ViewModel is created.
    return newInstance(channelRepository.get(), contactRepository.get(), clipboard.get(), feedItemRepository.get(), resources.get(), userRepository.get());
  }

  public static LinkProcessingViewModel_Factory create(
      Provider<ChannelRepository> channelRepository,
      Provider<ContactRepository> contactRepository, Provider<Clipboard> clipboard,
      Provider<FeedItemRepository> feedItemRepository, Provider<Resources> resources,
      Provider<UserRepository> userRepository) {
    return new LinkProcessingViewModel_Factory(channelRepository, contactRepository, clipboard, feedItemRepository, resources, userRepository);
  }

  public static LinkProcessingViewModel newInstance(ChannelRepository channelRepository,
      ContactRepository contactRepository, Clipboard clipboard,
      FeedItemRepository feedItemRepository, Resources resources, UserRepository userRepository) {
    // Positional call: a new dependency must go at the same index in the ViewModel constructor,
    // the fields, get(), create and this method.
    return new LinkProcessingViewModel(channelRepository, contactRepository, clipboard, feedItemRepository, resources, userRepository);
  }
}
