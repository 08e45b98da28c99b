/*
 * Provides an OfficeDetailsDao by asking databaseProvider for the DialpadDatabase and passing it
 * with the stored CoreStoreModule to the module's provideOfficeDetailsDao.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.OfficeDetailsDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesOfficeDetailsDaoFactory implements Factory<OfficeDetailsDao> {
  private final CoreStoreModule module;

  /**
   * Requested only inside get(), so the database is not touched while the factory is built.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesOfficeDetailsDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfficeDetailsDao get() {
    // Repeats the provider and module calls on every invocation, keeping nothing between calls.
    return provideOfficeDetailsDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesOfficeDetailsDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesOfficeDetailsDaoFactory(module, databaseProvider);
  }

  /**
   * Static entry point taking an explicit module and database. The module's return value goes
   * through Preconditions.checkNotNull.
   */
  public static OfficeDetailsDao provideOfficeDetailsDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // A null from the module turns into a NullPointerException rather than a null return.
    return Preconditions.checkNotNull(instance.provideOfficeDetailsDao(database));
  }
}
