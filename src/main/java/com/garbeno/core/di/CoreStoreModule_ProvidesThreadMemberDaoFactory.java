/*
 * Supplies a ThreadMemberDao by pulling the DialpadDatabase from databaseProvider and passing it
 * with the held CoreStoreModule to the module's provideThreadMemberDao, with null rejected.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.ThreadMemberDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesThreadMemberDaoFactory implements Factory<ThreadMemberDao> {
  private final CoreStoreModule module;

  /**
   * Consulted on each get() call, never when the factory is built.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesThreadMemberDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ThreadMemberDao get() {
    return provideThreadMemberDao(module, databaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; both arguments are stored unused until get().
   */
  public static CoreStoreModule_ProvidesThreadMemberDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesThreadMemberDaoFactory(module, databaseProvider);
  }

  public static ThreadMemberDao provideThreadMemberDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // A null DAO becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideThreadMemberDao(database));
  }
}
