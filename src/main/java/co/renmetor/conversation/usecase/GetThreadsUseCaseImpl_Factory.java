/*
 * Supplies GetThreadsUseCaseImpl to Dagger, wiring it with a coroutine scope, a feed-item
 * repository, a thread-member API, a thread-member DAO and a user repository. Providers are stored
 * untouched at construction and are only resolved when get() runs. newInstance is the one place
 * that maps the five values onto the use case constructor, and the constructor, create() and get()
 * all follow the same fixed parameter order.
 */
package co.renmetor.conversation.usecase;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetThreadsUseCaseImpl_Factory implements Factory<GetThreadsUseCaseImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<ThreadMemberApi> apiProvider;

  private final Provider<ThreadMemberDao> daoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetThreadsUseCaseImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider, Provider<ThreadMemberApi> apiProvider,
      Provider<ThreadMemberDao> daoProvider, Provider<UserRepository> userRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried scope first and user
   * repository last, and a new use case object comes back on each call.
   */
  @Override
  public GetThreadsUseCaseImpl get() {
    return newInstance(scopeProvider.get(), feedItemRepositoryProvider.get(), apiProvider.get(), daoProvider.get(), userRepositoryProvider.get());
  }

  public static GetThreadsUseCaseImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider, Provider<ThreadMemberApi> apiProvider,
      Provider<ThreadMemberDao> daoProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetThreadsUseCaseImpl_Factory(scopeProvider, feedItemRepositoryProvider, apiProvider, daoProvider, userRepositoryProvider);
  }

  /**
   * Callers that already hold the five dependencies can build the use case here without any
   * providers. The argument order must match the use case constructor.
   */
  public static GetThreadsUseCaseImpl newInstance(CoroutineScope scope,
      FeedItemRepository feedItemRepository, ThreadMemberApi api, ThreadMemberDao dao,
      UserRepository userRepository) {
    return new GetThreadsUseCaseImpl(scope, feedItemRepository, api, dao, userRepository);
  }
}
