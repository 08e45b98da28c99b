/*
 * Provides a UserDao: get() fetches the DialpadDatabase from databaseProvider and passes it with
 * the stored CoreStoreModule to the module's provideUserDao through the static method below.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.UserDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final CoreStoreModule module;

  /**
   * Requested anew on each get(), not at construction.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesUserDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // Nothing is kept between calls, so each one repeats the database lookup and the module call.
    return provideUserDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesUserDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesUserDaoFactory(module, databaseProvider);
  }

  /**
   * The module's value passes through Preconditions.checkNotNull before it is returned.
   */
  public static UserDao provideUserDao(CoreStoreModule instance, DialpadDatabase database) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserDao(database));
  }
}
