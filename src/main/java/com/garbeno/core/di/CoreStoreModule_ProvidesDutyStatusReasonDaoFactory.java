/*
 * Hands out a DutyStatusReasonDao: get() fetches the DialpadDatabase from its provider and passes
 * it, with the held CoreStoreModule, to the static provideDutyStatusReasonDao, which calls the
 * module and null-checks the result.
 */
package com.garbeno.core.di;

import com.garbeno.core.data.store.DialpadDatabase;
import com.garbeno.core.data.store.dao.DutyStatusReasonDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreStoreModule_ProvidesDutyStatusReasonDaoFactory implements Factory<DutyStatusReasonDao> {
  private final CoreStoreModule module;

  private final Provider<DialpadDatabase> databaseProvider;

  public CoreStoreModule_ProvidesDutyStatusReasonDaoFactory(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DutyStatusReasonDao get() {
    return provideDutyStatusReasonDao(module, databaseProvider.get());
  }

  /**
   * create and the constructor do the same thing; neither calls either input, so the module and
   * provider are only used once get() runs.
   */
  public static CoreStoreModule_ProvidesDutyStatusReasonDaoFactory create(CoreStoreModule module,
      Provider<DialpadDatabase> databaseProvider) {
    return new CoreStoreModule_ProvidesDutyStatusReasonDaoFactory(module, databaseProvider);
  }

  public static DutyStatusReasonDao provideDutyStatusReasonDao(CoreStoreModule instance,
      DialpadDatabase database) {
    // A null DAO becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDutyStatusReasonDao(database));
  }
}
