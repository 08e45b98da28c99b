/*
 * Provides a RawDao by taking the DialpadDatabase from databaseProvider on each get() and passing
 * it with the stored CoreStoreModule to the module's provideRawDao.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.RawDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesRawDaoFactory implements Factory<RawDao> {
  private final CoreStoreModule module;

  /**
   * Looked up on each call rather than captured at construction.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesRawDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RawDao get() {
    // Two calls mean two database lookups and two module calls; nothing is cached here.
    return provideRawDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesRawDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesRawDaoFactory(module, databaseProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNull before it is returned.
   */
  public static RawDao provideRawDao(CoreStoreModule instance, DialpadDatabase database) {
    // Null from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRawDao(database));
  }
}
