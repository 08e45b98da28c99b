/*
 * Supplies a LocalReactionDao: get() fetches the DialpadDatabase from databaseProvider and hands
 * it with the held CoreStoreModule to provideLocalReactionDao, which calls the module and
 * null-checks its answer.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.LocalReactionDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesLocalReactionDaoFactory implements Factory<LocalReactionDao> {
  private final CoreStoreModule module;

  /**
   * Read on each get() call, never in the constructor.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesLocalReactionDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalReactionDao get() {
    return provideLocalReactionDao(module, databaseProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores both arguments without using them.
   */
  public static CoreStoreModule_ProvidesLocalReactionDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesLocalReactionDaoFactory(module, databaseProvider);
  }

  public static LocalReactionDao provideLocalReactionDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // A null DAO raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLocalReactionDao(database));
  }
}
