/*
 * Builds a GetMediaItemsUseCaseImpl for Dagger from four providers: a Context, a FeedItemDao, an
 * IO CoroutineDispatcher and a MediaViewItemMapper. The constructor and create only store the
 * providers without calling them. Only get() resolves each one and hands the four values to
 * newInstance, which calls the use case's constructor in that same order.
 */
package co.renmetor.conversation.repository;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import co.renmetor.conversation.util.mapper.MediaViewItemMapper;

import com.garbeno.core.data.store.dao.FeedItemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMediaItemsUseCaseImpl_Factory implements Factory<GetMediaItemsUseCaseImpl> {
  /**
   * Providers are kept instead of their values, so no dependency is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MediaViewItemMapper> mediaViewItemMapperProvider;

  public GetMediaItemsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MediaViewItemMapper> mediaViewItemMapperProvider) {
    this.contextProvider = contextProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mediaViewItemMapperProvider = mediaViewItemMapperProvider;
  }

  @Override
  public GetMediaItemsUseCaseImpl get() {
    // Each call resolves all four providers again and builds a new use case with new, so two get()
    // calls never return the same object.
    return newInstance(contextProvider.get(), feedItemDaoProvider.get(), ioDispatcherProvider.get(), mediaViewItemMapperProvider.get());
  }

  public static GetMediaItemsUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<FeedItemDao> feedItemDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MediaViewItemMapper> mediaViewItemMapperProvider) {
    return new GetMediaItemsUseCaseImpl_Factory(contextProvider, feedItemDaoProvider, ioDispatcherProvider, mediaViewItemMapperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case directly, with no
   * providers involved.
   */
  public static GetMediaItemsUseCaseImpl newInstance(Context context, FeedItemDao feedItemDao,
      CoroutineDispatcher ioDispatcher, MediaViewItemMapper mediaViewItemMapper) {
    return new GetMediaItemsUseCaseImpl(context, feedItemDao, ioDispatcher, mediaViewItemMapper);
  }
}
