/*
 * Supplies NewThreadMessageUseCaseImpl to Dagger using providers for a logger, a thread-member API
 * and a thread-member DAO. Construction only stores the providers. get() resolves them in
 * declaration order and routes the values through newInstance into the use case constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewThreadMessageUseCaseImpl_Factory implements Factory<NewThreadMessageUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ThreadMemberApi> apiProvider;

  private final Provider<ThreadMemberDao> daoProvider;

  public NewThreadMessageUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  /**
   * Every call returns a new use case. Whether the logger, API and DAO are shared between those
   * objects depends on the providers.
   */
  @Override
  public NewThreadMessageUseCaseImpl get() {
    return newInstance(loggerProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static NewThreadMessageUseCaseImpl_Factory create(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    return new NewThreadMessageUseCaseImpl_Factory(loggerProvider, apiProvider, daoProvider);
  }

  public static NewThreadMessageUseCaseImpl newInstance(AppLog logger, ThreadMemberApi api,
      ThreadMemberDao dao) {
    return new NewThreadMessageUseCaseImpl(logger, api, dao);
  }
}
