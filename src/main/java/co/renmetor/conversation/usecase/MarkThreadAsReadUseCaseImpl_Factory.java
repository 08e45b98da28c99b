/*
 * Creates MarkThreadAsReadUseCaseImpl for Dagger. It keeps providers for a logger, a thread-member
 * API and a thread-member DAO and resolves them in that order inside get(). It then forwards the
 * three values to newInstance, which invokes the use case constructor.
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkThreadAsReadUseCaseImpl_Factory implements Factory<MarkThreadAsReadUseCaseImpl> {
  private final Provider<AppLog> loggerProvider;

  private final Provider<ThreadMemberApi> apiProvider;

  private final Provider<ThreadMemberDao> daoProvider;

  public MarkThreadAsReadUseCaseImpl_Factory(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  /**
   * Nothing is cached here, so every call constructs a new use case. Whether the logger, API or
   * DAO is shared across calls is decided by the providers.
   */
  @Override
  public MarkThreadAsReadUseCaseImpl get() {
    return newInstance(loggerProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static MarkThreadAsReadUseCaseImpl_Factory create(Provider<AppLog> loggerProvider,
      Provider<ThreadMemberApi> apiProvider, Provider<ThreadMemberDao> daoProvider) {
    return new MarkThreadAsReadUseCaseImpl_Factory(loggerProvider, apiProvider, daoProvider);
  }

  public static MarkThreadAsReadUseCaseImpl newInstance(AppLog logger, ThreadMemberApi api,
      ThreadMemberDao dao) {
    return new MarkThreadAsReadUseCaseImpl(logger, api, dao);
  }
}
