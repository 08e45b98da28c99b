/*
 * Provides a DraftMessageDao by taking the DialpadDatabase from databaseProvider and asking the
 * stored CoreStoreModule for the DAO, with a null result rejected.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.DraftMessageDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesDraftMessageDaoFactory implements Factory<DraftMessageDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesDraftMessageDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DraftMessageDao get() {
    // The database is requested only when get() runs, not when the factory is built, and is
    // requested again on every call.
    return provideDraftMessageDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesDraftMessageDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesDraftMessageDaoFactory(module, databaseProvider);
  }

  public static DraftMessageDao provideDraftMessageDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideDraftMessageDao(database));
  }
}
