/*
 * Builds FeedItemReactionsViewModel from a contact repository and a feed item repository, each
 * reached through a provider that is only queried when get() runs; create wraps the providers,
 * while newInstance takes resolved values directly.
 */
package co.renmetor.conversation.presentation.viewmodel;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.FeedItemRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedItemReactionsViewModel_Factory implements Factory<FeedItemReactionsViewModel> {
  private final Provider<ContactRepository> contactRepository;

  private final Provider<FeedItemRepository> feedItemRepository;

  public FeedItemReactionsViewModel_Factory(Provider<ContactRepository> contactRepository,
      Provider<FeedItemRepository> feedItemRepository) {
    this.contactRepository = contactRepository;
    this.feedItemRepository = feedItemRepository;
  }

  @Override
  public FeedItemReactionsViewModel get() {
    // Each call queries both providers again and returns a new ViewModel; whether the repositories
    // themselves are shared depends on their bindings.
    return newInstance(contactRepository.get(), feedItemRepository.get());
  }

  public static FeedItemReactionsViewModel_Factory create(
      Provider<ContactRepository> contactRepository,
      Provider<FeedItemRepository> feedItemRepository) {
    return new FeedItemReactionsViewModel_Factory(contactRepository, feedItemRepository);
  }

  public static FeedItemReactionsViewModel newInstance(ContactRepository contactRepository,
      FeedItemRepository feedItemRepository) {
    return new FeedItemReactionsViewModel(contactRepository, feedItemRepository);
  }
}
