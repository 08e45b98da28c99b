/*
 * Provides MarkThreadFeedItemAsUnreadUseCaseImpl to Dagger from three providers, for a logger, a
 * thread-member API and a thread-member DAO. The providers are stored as passed to the constructor
 * or create(). get() resolves them logger first and sends the results through newInstance to the
 * use case constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkThreadFeedItemAsUnreadUseCaseImpl_Factory implements Factory<MarkThreadFeedItemAsUnreadUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ThreadMemberApi> apiProvider;

  private final Provider<ThreadMemberDao> daoProvider;

  public MarkThreadFeedItemAsUnreadUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MarkThreadFeedItemAsUnreadUseCaseImpl get() {
    return newInstance(loggerProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static MarkThreadFeedItemAsUnreadUseCaseImpl_Factory create(
      Provider<AppLog> loggerProvider, Provider<ThreadMemberApi> apiProvider,
      Provider<ThreadMemberDao> daoProvider) {
    return new MarkThreadFeedItemAsUnreadUseCaseImpl_Factory(loggerProvider, apiProvider, daoProvider);
  }

  /**
   * Direct construction path for code that already has the logger, API and DAO; it returns a new
   * use case on each call.
   */
  public static MarkThreadFeedItemAsUnreadUseCaseImpl newInstance(AppLog logger,
      ThreadMemberApi api, ThreadMemberDao dao) {
    return new MarkThreadFeedItemAsUnreadUseCaseImpl(logger, api, dao);
  }
}
