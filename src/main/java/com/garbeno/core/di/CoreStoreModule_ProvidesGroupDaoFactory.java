/*
 * Supplies a GroupDao by pulling the DialpadDatabase from databaseProvider on each get() and
 * passing it to the held CoreStoreModule's provideGroupDao, with a null result rejected.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.GroupDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesGroupDaoFactory implements Factory<GroupDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesGroupDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupDao get() {
    // No caching here: two get() calls make two database lookups and two module calls.
    return provideGroupDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesGroupDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesGroupDaoFactory(module, databaseProvider);
  }

  /**
   * Callable without a factory instance, given any module and database; a null DAO from the module
   * throws NullPointerException.
   */
  public static GroupDao provideGroupDao(CoreStoreModule instance, DialpadDatabase database) {
    return Preconditions.checkNotNull(instance.provideGroupDao(database));
  }
}
