/*
 * A Dagger factory that builds MessageComposerImpl from six providers: analytics, the feed item
 * DAO, the media details factory, the messaging repository, a ContentResolver and Resources. The
 * constructor only stores the providers. Nothing is resolved until get runs, which asks every
 * provider for a value and passes the results to newInstance. Callers can also skip the providers
 * by calling newInstance directly with ready-made dependencies.
 */
package co.renmetor.conversation.messaging;

import android.content.ContentResolver;
import android.content.res.Resources;

import co.renmetor.conversation.ConversationAnalytics;
import co.renmetor.conversation.media.MediaDetailsFactory;
import co.renmetor.conversation.repository.MessagingRepository;
import co.renmetor.core.data.store.dao.FeedItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageComposerImpl_Factory implements Factory<MessageComposerImpl> {
    private final Provider<ConversationAnalytics> analyticsProvider;

    private final Provider<FeedItemDao> feedItemDaoProvider;

    private final Provider<MediaDetailsFactory> mediaDetailsFactoryProvider;

    private final Provider<MessagingRepository> messagingRepoProvider;

    private final Provider<ContentResolver> contentResolverProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * The providers are kept but not called, so building the factory does not create any
     * dependency.
     */
    public MessageComposerImpl_Factory(Provider<ConversationAnalytics> analyticsProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<MediaDetailsFactory> mediaDetailsFactoryProvider,
      Provider<MessagingRepository> messagingRepoProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider) {
        this.analyticsProvider = analyticsProvider;
        this.feedItemDaoProvider = feedItemDaoProvider;
        this.mediaDetailsFactoryProvider = mediaDetailsFactoryProvider;
        this.messagingRepoProvider = messagingRepoProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public MessageComposerImpl get() {
        // Each call asks all six providers again, in constructor order, and builds a fresh
        // composer. Whether those dependencies are shared between calls depends only on what each
        // provider returns.
        return newInstance(analyticsProvider.get(), feedItemDaoProvider.get(), mediaDetailsFactoryProvider.get(), messagingRepoProvider.get(), contentResolverProvider.get(), resourcesProvider.get());
    }

    /**
     * This static entry point does the same as the constructor and holds no state of its own.
     */
    public static MessageComposerImpl_Factory create(
      Provider<ConversationAnalytics> analyticsProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<MediaDetailsFactory> mediaDetailsFactoryProvider,
      Provider<MessagingRepository> messagingRepoProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider) {
        return new MessageComposerImpl_Factory(analyticsProvider, feedItemDaoProvider, mediaDetailsFactoryProvider, messagingRepoProvider, contentResolverProvider, resourcesProvider);
    }

    /**
     * The argument order must match the MessageComposerImpl constructor. If that constructor
     * changes, this call and get must change with it.
     */
    public static MessageComposerImpl newInstance(ConversationAnalytics analytics,
      FeedItemDao feedItemDao, MediaDetailsFactory mediaDetailsFactory,
      MessagingRepository messagingRepo, ContentResolver contentResolver, Resources resources) {
        return new MessageComposerImpl(analytics, feedItemDao, mediaDetailsFactory, messagingRepo, contentResolver, resources);
    }
}
