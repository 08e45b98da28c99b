/*
 * Provides a HomeScreenSectionDao by taking the DialpadDatabase from databaseProvider and passing
 * it with the stored CoreStoreModule to the module's provideHomeScreenSectionDao, via the static
 * method below.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.HomeScreenSectionDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesHomeScreenSectionDaoFactory implements Factory<HomeScreenSectionDao> {
  private final CoreStoreModule module;

  /**
   * Only consulted inside get(), so constructing or creating the factory does not request the
   * database.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesHomeScreenSectionDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeScreenSectionDao get() {
    // Every call asks the provider and the module again; this class keeps no result.
    return provideHomeScreenSectionDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesHomeScreenSectionDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesHomeScreenSectionDaoFactory(module, databaseProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNull before it is returned.
   */
  public static HomeScreenSectionDao provideHomeScreenSectionDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // If the module gives null, the caller gets a NullPointerException instead of the DAO.
    return Preconditions.checkNotNull(instance.provideHomeScreenSectionDao(database));
  }
}
