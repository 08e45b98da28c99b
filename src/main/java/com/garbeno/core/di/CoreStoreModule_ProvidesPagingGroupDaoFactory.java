/*
 * Supplies a PagingGroupDao: get() pulls the DialpadDatabase from databaseProvider and passes it
 * with the held CoreStoreModule to providePagingGroupDao, which asks the module and null-checks
 * the DAO.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.PagingGroupDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesPagingGroupDaoFactory implements Factory<PagingGroupDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  /**
   * Stores both inputs without calling them, so no database is requested until get().
   */
  public CoreStoreModule_ProvidesPagingGroupDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PagingGroupDao get() {
    return providePagingGroupDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesPagingGroupDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesPagingGroupDaoFactory(module, databaseProvider);
  }

  public static PagingGroupDao providePagingGroupDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // A null DAO throws NullPointerException.
    return Preconditions.checkNotNull(instance.providePagingGroupDao(database));
  }
}
