/*
 * Supplies a RoomRecentSearchTermsDao by fetching the DialpadDatabase from databaseProvider and
 * passing it with the held CoreStoreModule to the module's provideRoomRecentSearchTermsDao, with a
 * null result rejected.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.RoomRecentSearchTermsDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesRecentSearchTermsDaoFactory implements Factory<RoomRecentSearchTermsDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesRecentSearchTermsDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomRecentSearchTermsDao get() {
    // Goes through the static provideRecentSearchTermsDao, whose name differs from the module
    // method provideRoomRecentSearchTermsDao that it calls.
    return provideRecentSearchTermsDao(module, databaseProvider.get());
  }

  public static CoreStoreModule_ProvidesRecentSearchTermsDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesRecentSearchTermsDaoFactory(module, databaseProvider);
  }

  public static RoomRecentSearchTermsDao provideRecentSearchTermsDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // A null DAO throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRoomRecentSearchTermsDao(database));
  }
}
