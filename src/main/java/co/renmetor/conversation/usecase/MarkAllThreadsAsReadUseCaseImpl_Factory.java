/*
 * Builds MarkAllThreadsAsReadUseCaseImpl for Dagger from providers of a logger, a thread-member
 * API and a thread-member DAO. get() pulls one value from each provider, logger then API then DAO.
 * newInstance passes them to the use case constructor, returning a new instance on each call.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkAllThreadsAsReadUseCaseImpl_Factory implements Factory<MarkAllThreadsAsReadUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ThreadMemberApi> apiProvider;

  private final Provider<ThreadMemberDao> daoProvider;

  public MarkAllThreadsAsReadUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MarkAllThreadsAsReadUseCaseImpl get() {
    return newInstance(loggerProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static MarkAllThreadsAsReadUseCaseImpl_Factory create(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    return new MarkAllThreadsAsReadUseCaseImpl_Factory(loggerProvider, apiProvider, daoProvider);
  }

  /**
   * Usable without Dagger when the logger, API and DAO are already at hand; the argument order
   * matches the use case constructor.
   */
  public static MarkAllThreadsAsReadUseCaseImpl newInstance(AppLog logger, ThreadMemberApi api,
      ThreadMemberDao dao) {
    return new MarkAllThreadsAsReadUseCaseImpl(logger, api, dao);
  }
}
