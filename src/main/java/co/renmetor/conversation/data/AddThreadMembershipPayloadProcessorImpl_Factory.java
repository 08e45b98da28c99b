/*
 * Dagger factory that builds AddThreadMembershipPayloadProcessorImpl from five providers: the log,
 * an external coroutine scope, the feed item repository, a membership JSON adapter and the thread
 * member DAO. create only stores the providers. get asks each provider for a value at call time
 * and hands the five values to newInstance, which calls the constructor. The factory keeps no
 * instance, so every get call builds a new processor.
 */
package co.renmetor.conversation.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.network.model.PusherPayloadMembershipJsonAdapter;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddThreadMembershipPayloadProcessorImpl_Factory implements Factory<AddThreadMembershipPayloadProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  /**
   * The value from this provider is passed as the constructor's threadMemberAdapter argument,
   * fourth in order.
   */
  private final Provider<PusherPayloadMembershipJsonAdapter> threadMemberAdapterProvider;

  private final Provider<ThreadMemberDao> threadMemberDaoProvider;

  public AddThreadMembershipPayloadProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<PusherPayloadMembershipJsonAdapter> threadMemberAdapterProvider,
      Provider<ThreadMemberDao> threadMemberDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.threadMemberAdapterProvider = threadMemberAdapterProvider;
    this.threadMemberDaoProvider = threadMemberDaoProvider;
  }

  @Override
  public AddThreadMembershipPayloadProcessorImpl get() {
    // Reads all five providers again on every call, in the constructor's parameter order. Whether
    // the processor shares dependencies with others therefore depends on how each provider is
    // scoped.
    return newInstance(appLogProvider.get(), externalScopeProvider.get(), feedItemRepositoryProvider.get(), threadMemberAdapterProvider.get(), threadMemberDaoProvider.get());
  }

  public static AddThreadMembershipPayloadProcessorImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<PusherPayloadMembershipJsonAdapter> threadMemberAdapterProvider,
      Provider<ThreadMemberDao> threadMemberDaoProvider) {
    // Does no checking. A null provider only fails later, with a NullPointerException, when get
    // calls it.
    return new AddThreadMembershipPayloadProcessorImpl_Factory(appLogProvider, externalScopeProvider, feedItemRepositoryProvider, threadMemberAdapterProvider, threadMemberDaoProvider);
  }

  public static AddThreadMembershipPayloadProcessorImpl newInstance(AppLog appLog,
      CoroutineScope externalScope, FeedItemRepository feedItemRepository,
      PusherPayloadMembershipJsonAdapter threadMemberAdapter, ThreadMemberDao threadMemberDao) {
    // Also lets a caller that already holds the five dependencies build a processor without
    // providers. get goes through here, so both paths use the same constructor call.
    return new AddThreadMembershipPayloadProcessorImpl(appLog, externalScope, feedItemRepository, threadMemberAdapter, threadMemberDao);
  }
}
