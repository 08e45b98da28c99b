package co.renmetor.conversation.presentation.viewmodel;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;

import rf.e_2;
import rf.i_2;

/**
 * Builds a FeedItemReactionsViewModel from two repository sources. Nothing is resolved at
 * construction, and a null source fails only when get() is called.
 */
public final class FeedItemReactionsViewModel_Factory implements e_2<FeedItemReactionsViewModel> {
  private final i_2<ContactRepository> contactRepository;

  private final i_2<FeedItemRepository> feedItemRepository;

  public FeedItemReactionsViewModel_Factory(i_2<ContactRepository> contactRepository,
      i_2<FeedItemRepository> feedItemRepository) {
    this.contactRepository = contactRepository;
    this.feedItemRepository = feedItemRepository;
  }

  @Override
  public FeedItemReactionsViewModel get() {
    // Each call resolves both sources and returns a new ViewModel.
    return newInstance(contactRepository.get(), feedItemRepository.get());
  }

  public static FeedItemReactionsViewModel_Factory create(
      i_2<ContactRepository> contactRepository,
      i_2<FeedItemRepository> feedItemRepository) {
    return new FeedItemReactionsViewModel_Factory(contactRepository, feedItemRepository);
  }

  public static FeedItemReactionsViewModel newInstance(ContactRepository contactRepository,
      FeedItemRepository feedItemRepository) {
    return new FeedItemReactionsViewModel(contactRepository, feedItemRepository);
  }
}
