/*
 * Builds GetThreadMemberUseCaseImpl instances for Dagger from three providers: a logger, a
 * thread-member API and a thread-member DAO. The constructor or create() only stores the
 * providers. Each get() then asks every provider for a value, in the order logger, API, DAO, and
 * hands the values to newInstance, which calls the use case constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetThreadMemberUseCaseImpl_Factory implements Factory<GetThreadMemberUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ThreadMemberApi> apiProvider;

  private final Provider<ThreadMemberDao> daoProvider;

  public GetThreadMemberUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  /**
   * Returns a new use case on every call, because newInstance always uses new. Whether the three
   * dependencies are shared between calls depends on the providers.
   */
  @Override
  public GetThreadMemberUseCaseImpl get() {
    return newInstance(loggerProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static GetThreadMemberUseCaseImpl_Factory create(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    return new GetThreadMemberUseCaseImpl_Factory(loggerProvider, apiProvider, daoProvider);
  }

  public static GetThreadMemberUseCaseImpl newInstance(AppLog logger, ThreadMemberApi api,
      ThreadMemberDao dao) {
    return new GetThreadMemberUseCaseImpl(logger, api, dao);
  }
}
