/*
 * Builds ThreadMemberUseCaseImpl objects for Dagger from five dependency providers and defers
 * every lookup until get() is called. The constructor and create() only store the providers. get()
 * resolves all five and hands them to newInstance(), the single place the target constructor is
 * invoked. A change to that constructor's parameters therefore needs matching edits in the fields,
 * constructor, create(), get() and newInstance().
 */
package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadMemberUseCaseImpl_Factory implements Factory<ThreadMemberUseCaseImpl> {
    private final Provider<AppLog> logProvider;
    private final Provider<FeedItemRepository> feedItemRepositoryProvider;
    private final Provider<ThreadMemberApi> threadMemberApiProvider;
    private final Provider<ThreadMemberDao> threadMemberDaoProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Stores the providers without calling them or checking for null. A null provider only
     * surfaces as a NullPointerException the first time get() runs.
     */
    public ThreadMemberUseCaseImpl_Factory(Provider<AppLog> logProvider,
            Provider<FeedItemRepository> feedItemRepositoryProvider,
            Provider<ThreadMemberApi> threadMemberApiProvider,
            Provider<ThreadMemberDao> threadMemberDaoProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.logProvider = logProvider;
        this.feedItemRepositoryProvider = feedItemRepositoryProvider;
        this.threadMemberApiProvider = threadMemberApiProvider;
        this.threadMemberDaoProvider = threadMemberDaoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ThreadMemberUseCaseImpl get() {
        // Each call asks every provider again, so whether two results share a repository or DAO
        // depends on how those providers are scoped, not on this factory.
        return newInstance(
                logProvider.get(),
                feedItemRepositoryProvider.get(),
                threadMemberApiProvider.get(),
                threadMemberDaoProvider.get(),
                userRepositoryProvider.get()
        );
    }

    public static ThreadMemberUseCaseImpl_Factory create(
            Provider<AppLog> logProvider,
            Provider<FeedItemRepository> feedItemRepositoryProvider,
            Provider<ThreadMemberApi> threadMemberApiProvider,
            Provider<ThreadMemberDao> threadMemberDaoProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new ThreadMemberUseCaseImpl_Factory(logProvider, feedItemRepositoryProvider, threadMemberApiProvider, threadMemberDaoProvider, userRepositoryProvider);
    }

    /**
     * Parameter order mirrors the target constructor. All five types differ, so a swap fails to
     * compile rather than passing the wrong object.
     */
    public static ThreadMemberUseCaseImpl newInstance(
            AppLog log,
            FeedItemRepository feedItemRepository,
            ThreadMemberApi threadMemberApi,
            ThreadMemberDao threadMemberDao,
            UserRepository userRepository) {
        return new ThreadMemberUseCaseImpl(log, feedItemRepository, threadMemberApi, threadMemberDao, userRepository);
    }
}
