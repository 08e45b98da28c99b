/*
 * Provides a RecordingDao: get() fetches the DialpadDatabase from databaseProvider and hands it
 * with the stored CoreStoreModule to provideRecordingDao, which calls the module and null-checks
 * the result.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.RecordingDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesRecordingDaoFactory implements Factory<RecordingDao> {
  private final CoreStoreModule module;

  /**
   * Only read inside get(), so the database is not requested at construction.
   */
  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesRecordingDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordingDao get() {
    // Each call repeats both the database lookup and the module call; no DAO is cached.
    return provideRecordingDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesRecordingDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesRecordingDaoFactory(module, databaseProvider);
  }

  public static RecordingDao provideRecordingDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideRecordingDao(database));
  }
}
