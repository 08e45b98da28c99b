package co.renmetor.conversation.presentation.viewmodel;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.ChannelRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.util.clipboard.Clipboard;

import rf.e_2;
import rf.i_2;

/**
 * Builds a LinkProcessingViewModel from six sources, kept unresolved until get(). Parameter order
 * is the same in the constructor, create, get and newInstance. Because all six types differ, a
 * misordered argument fails to compile.
 */
public final class LinkProcessingViewModel_Factory implements e_2<LinkProcessingViewModel> {
  private final i_2<ChannelRepository> channelRepository;

  private final i_2<ContactRepository> contactRepository;

  private final i_2<Clipboard> clipboard;

  private final i_2<FeedItemRepository> feedItemRepository;

  private final i_2<Resources> resources;

  private final i_2<UserRepository> userRepository;

  public LinkProcessingViewModel_Factory(i_2<ChannelRepository> channelRepository,
      i_2<ContactRepository> contactRepository, i_2<Clipboard> clipboard,
      i_2<FeedItemRepository> feedItemRepository, i_2<Resources> resources,
      i_2<UserRepository> userRepository) {
    this.channelRepository = channelRepository;
    this.contactRepository = contactRepository;
    this.clipboard = clipboard;
    this.feedItemRepository = feedItemRepository;
    this.resources = resources;
    this.userRepository = userRepository;
  }

  @Override
  public LinkProcessingViewModel get() {
    // Sources are asked left to right. Resources and Clipboard are taken at this moment, so the
    // ViewModel keeps the instances that were current at construction.
    return newInstance(channelRepository.get(), contactRepository.get(), clipboard.get(), feedItemRepository.get(), resources.get(), userRepository.get());
  }

  public static LinkProcessingViewModel_Factory create(
      i_2<ChannelRepository> channelRepository,
      i_2<ContactRepository> contactRepository, i_2<Clipboard> clipboard,
      i_2<FeedItemRepository> feedItemRepository, i_2<Resources> resources,
      i_2<UserRepository> userRepository) {
    return new LinkProcessingViewModel_Factory(channelRepository, contactRepository, clipboard, feedItemRepository, resources, userRepository);
  }

  /**
   * Direct construction from resolved values, bypassing the sources, with no null checks.
   */
  public static LinkProcessingViewModel newInstance(ChannelRepository channelRepository,
      ContactRepository contactRepository, Clipboard clipboard,
      FeedItemRepository feedItemRepository, Resources resources, UserRepository userRepository) {
    return new LinkProcessingViewModel(channelRepository, contactRepository, clipboard, feedItemRepository, resources, userRepository);
  }
}
