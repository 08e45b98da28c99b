/*
 * Dagger factory for RemoveThreadMembershipPayloadProcessorImpl. It has the same wiring as the
 * add-membership factory, minus the JSON adapter: a log, an external coroutine scope, the feed
 * item repository and the thread member DAO. get pulls one value from each provider per call and
 * builds a new processor through newInstance. create is the static entry point, and it only stores
 * the providers.
 */
package co.renmetor.conversation.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoveThreadMembershipPayloadProcessorImpl_Factory implements Factory<RemoveThreadMembershipPayloadProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  /**
   * The DAO arrives last, matching its position as the final constructor parameter.
   */
  private final Provider<ThreadMemberDao> threadMemberDaoProvider;

  public RemoveThreadMembershipPayloadProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<ThreadMemberDao> threadMemberDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.threadMemberDaoProvider = threadMemberDaoProvider;
  }

  @Override
  public RemoveThreadMembershipPayloadProcessorImpl get() {
    // Each call resolves all four providers anew, so two calls can yield processors holding
    // different dependency instances if a provider is unscoped.
    return newInstance(appLogProvider.get(), externalScopeProvider.get(), feedItemRepositoryProvider.get(), threadMemberDaoProvider.get());
  }

  public static RemoveThreadMembershipPayloadProcessorImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<ThreadMemberDao> threadMemberDaoProvider) {
    return new RemoveThreadMembershipPayloadProcessorImpl_Factory(appLogProvider, externalScopeProvider, feedItemRepositoryProvider, threadMemberDaoProvider);
  }

  public static RemoveThreadMembershipPayloadProcessorImpl newInstance(AppLog appLog,
      CoroutineScope externalScope, FeedItemRepository feedItemRepository,
      ThreadMemberDao threadMemberDao) {
    // Shared by get and by direct callers, so the constructor is invoked in one place only.
    return new RemoveThreadMembershipPayloadProcessorImpl(appLog, externalScope, feedItemRepository, threadMemberDao);
  }
}
