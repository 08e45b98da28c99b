package co.renmetor.conversation.data;

import Li.M_2;

import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds RemoveThreadMembershipPayloadProcessorImpl. It has the same dependencies as the
 * add-membership factory but no threadMemberAdapterProvider field.
 */
public final class RemoveThreadMembershipPayloadProcessorImpl_Factory implements e_2<RemoveThreadMembershipPayloadProcessorImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<M_2> externalScopeProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<ThreadMemberDao> threadMemberDaoProvider;

  public RemoveThreadMembershipPayloadProcessorImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<M_2> externalScopeProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<ThreadMemberDao> threadMemberDaoProvider) {
    this.appLogProvider = appLogProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.threadMemberDaoProvider = threadMemberDaoProvider;
  }

  @Override
  public RemoveThreadMembershipPayloadProcessorImpl get() {
    return newInstance(appLogProvider.get(), externalScopeProvider.get(), feedItemRepositoryProvider.get(), threadMemberDaoProvider.get());
  }

  public static RemoveThreadMembershipPayloadProcessorImpl_Factory create(
      i_2<AppLog> appLogProvider, i_2<M_2> externalScopeProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<ThreadMemberDao> threadMemberDaoProvider) {
    return new RemoveThreadMembershipPayloadProcessorImpl_Factory(appLogProvider, externalScopeProvider, feedItemRepositoryProvider, threadMemberDaoProvider);
  }

  /**
   * Argument order must stay aligned with the processor constructor, because values are passed by
   * position.
   */
  public static RemoveThreadMembershipPayloadProcessorImpl newInstance(AppLog appLog,
      M_2 externalScope, FeedItemRepository feedItemRepository,
      ThreadMemberDao threadMemberDao) {
    return new RemoveThreadMembershipPayloadProcessorImpl(appLog, externalScope, feedItemRepository, threadMemberDao);
  }
}
