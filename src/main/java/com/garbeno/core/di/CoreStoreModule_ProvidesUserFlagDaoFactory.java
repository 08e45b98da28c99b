/*
 * Supplies a UserFlagDao by asking databaseProvider for the DialpadDatabase and passing it with
 * the held CoreStoreModule to the module's provideUserFlagDao.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.UserFlagDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesUserFlagDaoFactory implements Factory<UserFlagDao> {
  private final CoreStoreModule module;

  /**
   * Only called inside get(), so constructing the factory does not request the database.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesUserFlagDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserFlagDao get() {
    // Each call repeats the lookup and the module call; no result is cached.
    return provideUserFlagDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesUserFlagDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesUserFlagDaoFactory(module, databaseProvider);
  }

  /**
   * Takes the module explicitly, so any CoreStoreModule instance works. The result goes through
   * Preconditions.checkNotNull.
   */
  public static UserFlagDao provideUserFlagDao(CoreStoreModule instance, DialpadDatabase database) {
    // A null DAO throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.provideUserFlagDao(database));
  }
}
