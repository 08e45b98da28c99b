package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.UserDao;

import inject.BadgeDefaults;
import inject.Button2;
import inject.Provider;

/**
 * Supplies UserDao. Each get() fetches a database and calls the module again, storing no result.
 */
public final class CoreStoreModule_ProvidesUserDaoFactory implements Button2<UserDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesUserDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesUserDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesUserDaoFactory(module, databaseProvider);
  }

  /**
   * The module's value passes through BadgeDefaults.checkNotNull before it is returned.
   */
  public static UserDao provideUserDao(CoreStoreModule instance, DialpadDatabase database) {
    return BadgeDefaults.checkNotNull(instance.provideUserDao(database));
  }
}
