/*
 * Supplies a FeedItemDao by asking databaseProvider for the DialpadDatabase and passing it to the
 * held CoreStoreModule's provideFeedItemDao, through the static method below.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.FeedItemDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesFeedItemDaoFactory implements Factory<FeedItemDao> {
  private final CoreStoreModule module;

  /**
   * Held as a Provider so the database is looked up on each get() call rather than fixed at
   * construction.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesFeedItemDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedItemDao get() {
    // Each call goes to the module again; whether the same DAO comes back depends on the module
    // and the database provider, not on this class.
    return provideFeedItemDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesFeedItemDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesFeedItemDaoFactory(module, databaseProvider);
  }

  /**
   * The module's return value passes through Preconditions.checkNotNull before it reaches the
   * caller.
   */
  public static FeedItemDao provideFeedItemDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // Null here ends in a NullPointerException rather than a null return.
    return Preconditions.checkNotNull(instance.provideFeedItemDao(database));
  }
}
