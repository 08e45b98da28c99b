/*
 * Supplies MmsFileUploaderImpl instances to Dagger, wiring in a log, the conversation network API
 * and the feed item DAO. create wraps the three providers into a factory, and get resolves them in
 * that order on each call and passes them to newInstance, which invokes the constructor.
 */
package co.renmetor.conversation.messaging;

import com.garbeno.core.data.network.api.ConversationApi;
import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MmsFileUploaderImpl_Factory implements Factory<MmsFileUploaderImpl> {
    private final Provider<AppLog> logProvider;

    private final Provider<ConversationApi> apiProvider;

    private final Provider<FeedItemDao> feedItemDaoProvider;

    public MmsFileUploaderImpl_Factory(Provider<AppLog> logProvider,
                                       Provider<ConversationApi> apiProvider,
                                       Provider<FeedItemDao> feedItemDaoProvider) {
        this.logProvider = logProvider;
        this.apiProvider = apiProvider;
        this.feedItemDaoProvider = feedItemDaoProvider;
    }

    @Override
    public MmsFileUploaderImpl get() {
        // Each call builds a separate MmsFileUploaderImpl; whether the log, API and DAO are shared
        // across those objects depends on how the providers are bound.
        return newInstance(logProvider.get(), apiProvider.get(), feedItemDaoProvider.get());
    }

    public static MmsFileUploaderImpl_Factory create(Provider<AppLog> logProvider,
                                                     Provider<ConversationApi> apiProvider,
                                                     Provider<FeedItemDao> feedItemDaoProvider) {
        return new MmsFileUploaderImpl_Factory(logProvider, apiProvider, feedItemDaoProvider);
    }

    /**
     * Static, so the constructor can be reached directly with ready dependencies and no providers.
     */
    public static MmsFileUploaderImpl newInstance(AppLog log, ConversationApi api,
                                                  FeedItemDao feedItemDao) {
        return new MmsFileUploaderImpl(log, api, feedItemDao);
    }
}
