/*
 * Builds an MmsMessagesRepository by delegating to
 * MmsViewerRepositoryModule.providesMmsMessagesRepository. The context, feed item DAO, IO
 * dispatcher and view item mapper are held as providers and resolved only when get() runs. The
 * constructor or create() wires the providers once; each later get() pulls fresh values and passes
 * them through the null-checking static helper.
 */
package co.renmetor.conversation.di;

import android.content.Context;

import co.renmetor.conversation.repository.MmsMessagesRepository;
import co.renmetor.conversation.util.mapper.MmsViewItemMapper;
import co.renmetor.core.data.store.dao.FeedItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Every field is final and set only in the constructor, so a factory's dependencies never change
 * after creation.
 */
public final class MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory implements Factory<MmsMessagesRepository> {
  private final MmsViewerRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeedItemDao> convFeedItemDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MmsViewItemMapper> mmsViewItemMapperProvider;

  public MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory(
      MmsViewerRepositoryModule module, Provider<Context> contextProvider,
      Provider<FeedItemDao> convFeedItemDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MmsViewItemMapper> mmsViewItemMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.convFeedItemDaoProvider = convFeedItemDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mmsViewItemMapperProvider = mmsViewItemMapperProvider;
  }

  /**
   * Nothing is cached here, so each call resolves all four providers and invokes the module method
   * again, which can yield a new repository every time.
   */
  @Override
  public MmsMessagesRepository get() {
    return providesMmsMessagesRepository(module, contextProvider.get(), convFeedItemDaoProvider.get(), ioDispatcherProvider.get(), mmsViewItemMapperProvider.get());
  }

  public static MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory create(
      MmsViewerRepositoryModule module, Provider<Context> contextProvider,
      Provider<FeedItemDao> convFeedItemDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MmsViewItemMapper> mmsViewItemMapperProvider) {
    return new MmsViewerRepositoryModule_ProvidesMmsMessagesRepositoryFactory(module, contextProvider, convFeedItemDaoProvider, ioDispatcherProvider, mmsViewItemMapperProvider);
  }

  /**
   * Being static, this can be called with plain values and no factory instance. The argument order
   * must match the module method's parameters.
   */
  public static MmsMessagesRepository providesMmsMessagesRepository(MmsViewerRepositoryModule instance,
      Context context, FeedItemDao convFeedItemDao, CoroutineDispatcher ioDispatcher,
      MmsViewItemMapper mmsViewItemMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesMmsMessagesRepository(context, convFeedItemDao, ioDispatcher, mmsViewItemMapper));
  }
}
