/*
 * Supplies MarkConversationFeedItemUnreadUseCaseImpl to Dagger, wiring it with a logger, a contact
 * DAO, a feed-item API, a feed-item repository and a MarkContactAsReadUseCase. The five providers
 * are held as fields and stay unresolved until get(), which draws one value from each in
 * declaration order and hands them to newInstance. The constructor, create(), get() and
 * newInstance all share one parameter order, and any change to one of them has to keep it.
 */
package co.renmetor.conversation.usecase;

import co.renmetor.usecase.MarkContactAsReadUseCase;
import com.garbeno.core.data.network.api.FeedItemApi;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkConversationFeedItemUnreadUseCaseImpl_Factory implements Factory<MarkConversationFeedItemUnreadUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<FeedItemApi> feedItemApiProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<MarkContactAsReadUseCase> markContactAsReadUseCaseProvider;

  public MarkConversationFeedItemUnreadUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ContactDao> contactDaoProvider, Provider<FeedItemApi> feedItemApiProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<MarkContactAsReadUseCase> markContactAsReadUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.feedItemApiProvider = feedItemApiProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.markContactAsReadUseCaseProvider = markContactAsReadUseCaseProvider;
  }

  /**
   * Java evaluates the five provider calls left to right, so the logger is obtained first and the
   * MarkContactAsReadUseCase last, before the new use case is constructed.
   */
  @Override
  public MarkConversationFeedItemUnreadUseCaseImpl get() {
    return newInstance(loggerProvider.get(), contactDaoProvider.get(), feedItemApiProvider.get(), feedItemRepositoryProvider.get(), markContactAsReadUseCaseProvider.get());
  }

  public static MarkConversationFeedItemUnreadUseCaseImpl_Factory create(
      Provider<AppLog> loggerProvider, Provider<ContactDao> contactDaoProvider,
      Provider<FeedItemApi> feedItemApiProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<MarkContactAsReadUseCase> markContactAsReadUseCaseProvider) {
    return new MarkConversationFeedItemUnreadUseCaseImpl_Factory(loggerProvider, contactDaoProvider, feedItemApiProvider, feedItemRepositoryProvider, markContactAsReadUseCaseProvider);
  }

  /**
   * Lets a caller construct the use case directly from ready dependencies, for example with a stub
   * MarkContactAsReadUseCase, without using the providers at all.
   */
  public static MarkConversationFeedItemUnreadUseCaseImpl newInstance(AppLog logger,
      ContactDao contactDao, FeedItemApi feedItemApi, FeedItemRepository feedItemRepository,
      MarkContactAsReadUseCase markContactAsReadUseCase) {
    return new MarkConversationFeedItemUnreadUseCaseImpl(logger, contactDao, feedItemApi, feedItemRepository, markContactAsReadUseCase);
  }
}
