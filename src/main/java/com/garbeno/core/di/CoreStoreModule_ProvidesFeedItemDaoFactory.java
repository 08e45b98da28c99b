package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.FeedItemDao;

import inject.BadgeDefaults;
import inject.Button2;
import inject.Provider;

/**
 * Produces FeedItemDao from the module. The database comes from databaseProvider on every get(),
 * and no result is cached.
 */
public final class CoreStoreModule_ProvidesFeedItemDaoFactory implements Button2<FeedItemDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesFeedItemDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedItemDao get() {
    return provideFeedItemDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesFeedItemDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesFeedItemDaoFactory(module, databaseProvider);
  }

  /**
   * The module's return value passes through BadgeDefaults.checkNotNull before it reaches the
   * caller.
   */
  public static FeedItemDao provideFeedItemDao(CoreStoreModule instance,
      DialpadDatabase database) {
    return BadgeDefaults.checkNotNull(instance.provideFeedItemDao(database));
  }
}
