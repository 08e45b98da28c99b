/*
 * Provides RefreshThreadsUnreadCountUseCaseImpl to Dagger from a logger provider, a thread-member
 * API provider and a thread-member DAO provider. get() asks each provider for one value, in that
 * order, and hands the values to newInstance. newInstance calls the use case constructor and
 * returns the new object.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshThreadsUnreadCountUseCaseImpl_Factory implements Factory<RefreshThreadsUnreadCountUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ThreadMemberApi> apiProvider;

  private final Provider<ThreadMemberDao> daoProvider;

  public RefreshThreadsUnreadCountUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RefreshThreadsUnreadCountUseCaseImpl get() {
    return newInstance(loggerProvider.get(), apiProvider.get(), daoProvider.get());
  }

  /**
   * Equivalent to the public constructor. The providers stay unresolved here, so nothing is
   * created until get() is called.
   */
  public static RefreshThreadsUnreadCountUseCaseImpl_Factory create(
      Provider<AppLog> loggerProvider, Provider<ThreadMemberApi> apiProvider,
      Provider<ThreadMemberDao> daoProvider) {
    return new RefreshThreadsUnreadCountUseCaseImpl_Factory(loggerProvider, apiProvider, daoProvider);
  }

  public static RefreshThreadsUnreadCountUseCaseImpl newInstance(AppLog logger,
      ThreadMemberApi api, ThreadMemberDao dao) {
    return new RefreshThreadsUnreadCountUseCaseImpl(logger, api, dao);
  }
}
