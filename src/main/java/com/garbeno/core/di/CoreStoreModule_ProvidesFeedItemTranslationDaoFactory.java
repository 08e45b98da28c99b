/*
 * Provides a FeedItemTranslationDao: get() pulls the DialpadDatabase from databaseProvider and
 * passes it with the stored CoreStoreModule to the static provideFeedItemTranslationDao, which
 * calls the module and refuses a null result.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.FeedItemTranslationDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesFeedItemTranslationDaoFactory implements Factory<FeedItemTranslationDao> {
  private final CoreStoreModule module;

  /**
   * Fetched on each get(), so the factory can be built before the database is requested.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesFeedItemTranslationDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedItemTranslationDao get() {
    return provideFeedItemTranslationDao(module, databaseProvider.get());
  }

  /**
   * A static alternative to the constructor that keeps both arguments unchanged.
   */
  public static CoreStoreModule_ProvidesFeedItemTranslationDaoFactory create(
      CoreStoreModule module, Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesFeedItemTranslationDaoFactory(module, databaseProvider);
  }

  public static FeedItemTranslationDao provideFeedItemTranslationDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideFeedItemTranslationDao(database));
  }
}
