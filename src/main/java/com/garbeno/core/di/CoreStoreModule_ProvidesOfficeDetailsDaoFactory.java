package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.OfficeDetailsDao;

import inject.BadgeDefaults;
import inject.Button2;
import inject.Provider;

/**
 * Supplies OfficeDetailsDao. On every get(), the database is fetched from databaseProvider before
 * the module method runs.
 */
public final class CoreStoreModule_ProvidesOfficeDetailsDaoFactory implements Button2<OfficeDetailsDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesOfficeDetailsDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfficeDetailsDao get() {
    return provideOfficeDetailsDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesOfficeDetailsDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesOfficeDetailsDaoFactory(module, databaseProvider);
  }

  /**
   * Static entry point taking an explicit module and database. The module's return value goes
   * through BadgeDefaults.checkNotNull.
   */
  public static OfficeDetailsDao provideOfficeDetailsDao(CoreStoreModule instance,
      DialpadDatabase database) {
    return BadgeDefaults.checkNotNull(instance.provideOfficeDetailsDao(database));
  }
}
