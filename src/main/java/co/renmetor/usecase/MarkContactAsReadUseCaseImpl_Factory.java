/*
 * Assembles MarkContactAsReadUseCaseImpl from a logger, the contact API client, the database
 * client, a feed item repository and an IO dispatcher. get resolves all five Providers and passes
 * the values to newInstance, which alone invokes the constructor. newInstance can also be called
 * with ready objects, bypassing the Providers.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.db.DaoClient;
import co.renmetor.network.client.ContactApiClient;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkContactAsReadUseCaseImpl_Factory implements Factory<MarkContactAsReadUseCaseImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<ContactApiClient> contactApiClient;

  private final Provider<DaoClient> daoClient;

  private final Provider<FeedItemRepository> feedItemRepository;

  private final Provider<CoroutineDispatcher> ioDispatcher;

  /**
   * The parameter order appLog, contactApiClient, daoClient, feedItemRepository, ioDispatcher is
   * shared by create, newInstance, get and the target constructor. A change to one must be made in
   * each of them.
   */
  public MarkContactAsReadUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<ContactApiClient> contactApiClient, Provider<DaoClient> daoClient,
      Provider<FeedItemRepository> feedItemRepository, Provider<CoroutineDispatcher> ioDispatcher) {
    this.appLog = appLog;
    this.contactApiClient = contactApiClient;
    this.daoClient = daoClient;
    this.feedItemRepository = feedItemRepository;
    this.ioDispatcher = ioDispatcher;
  }

  @Override
  public MarkContactAsReadUseCaseImpl get() {
    // Builds a new instance per call. ioDispatcher, the last argument, is asked for only after the
    // other four have returned.
    return newInstance(appLog.get(), contactApiClient.get(), daoClient.get(), feedItemRepository.get(), ioDispatcher.get());
  }

  public static MarkContactAsReadUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<ContactApiClient> contactApiClient, Provider<DaoClient> daoClient,
      Provider<FeedItemRepository> feedItemRepository, Provider<CoroutineDispatcher> ioDispatcher) {
    return new MarkContactAsReadUseCaseImpl_Factory(appLog, contactApiClient, daoClient, feedItemRepository, ioDispatcher);
  }

  public static MarkContactAsReadUseCaseImpl newInstance(AppLog appLog,
      ContactApiClient contactApiClient, DaoClient daoClient,
      FeedItemRepository feedItemRepository, CoroutineDispatcher ioDispatcher) {
    return new MarkContactAsReadUseCaseImpl(appLog, contactApiClient, daoClient, feedItemRepository, ioDispatcher);
  }
}
