package co.renmetor.conversation.usecase;

import com.garbeno.core.data.network.api.ThreadMemberApi;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Supplies ThreadMemberUseCaseImpl from five providers. The constructor, create and newInstance
 * all take them in one order: log, feed item repository, API, DAO, user repository.
 */
public final class ThreadMemberUseCaseImpl_Factory implements e_2<ThreadMemberUseCaseImpl> {
    private final i_2<AppLog> logProvider;
    private final i_2<FeedItemRepository> feedItemRepositoryProvider;
    private final i_2<ThreadMemberApi> threadMemberApiProvider;
    private final i_2<ThreadMemberDao> threadMemberDaoProvider;
    private final i_2<UserRepository> userRepositoryProvider;

    public ThreadMemberUseCaseImpl_Factory(i_2<AppLog> logProvider,
            i_2<FeedItemRepository> feedItemRepositoryProvider,
            i_2<ThreadMemberApi> threadMemberApiProvider,
            i_2<ThreadMemberDao> threadMemberDaoProvider,
            i_2<UserRepository> userRepositoryProvider) {
        this.logProvider = logProvider;
        this.feedItemRepositoryProvider = feedItemRepositoryProvider;
        this.threadMemberApiProvider = threadMemberApiProvider;
        this.threadMemberDaoProvider = threadMemberDaoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ThreadMemberUseCaseImpl get() {
        // Each call resolves every provider in parameter order before the constructor runs. A
        // provider that throws stops construction.
        return newInstance(
                logProvider.get(),
                feedItemRepositoryProvider.get(),
                threadMemberApiProvider.get(),
                threadMemberDaoProvider.get(),
                userRepositoryProvider.get()
        );
    }

    public static ThreadMemberUseCaseImpl_Factory create(
            i_2<AppLog> logProvider,
            i_2<FeedItemRepository> feedItemRepositoryProvider,
            i_2<ThreadMemberApi> threadMemberApiProvider,
            i_2<ThreadMemberDao> threadMemberDaoProvider,
            i_2<UserRepository> userRepositoryProvider) {
        return new ThreadMemberUseCaseImpl_Factory(logProvider, feedItemRepositoryProvider, threadMemberApiProvider, threadMemberDaoProvider, userRepositoryProvider);
    }

    /**
     * Plain positional pass-through. The five parameter types all differ, so swapping two
     * arguments fails to compile instead of passing the wrong dependency.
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
