/*
 * Builds DraftMessageRepositoryImpl objects around one DraftMessageDao. get resolves the stored
 * provider on each call and passes the DAO to newInstance, which constructs the repository.
 */
package com.garbeno.core.data;

import com.garbeno.core.data.store.dao.DraftMessageDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DraftMessageRepositoryImpl_Factory implements Factory<DraftMessageRepositoryImpl> {
  private final Provider<DraftMessageDao> daoProvider;

  public DraftMessageRepositoryImpl_Factory(Provider<DraftMessageDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DraftMessageRepositoryImpl get() {
    // Each call produces a new repository, and the DAO instance it wraps is whatever the provider
    // returns at that moment.
    return newInstance(daoProvider.get());
  }

  public static DraftMessageRepositoryImpl_Factory create(
      Provider<DraftMessageDao> daoProvider) {
    return new DraftMessageRepositoryImpl_Factory(daoProvider);
  }

  public static DraftMessageRepositoryImpl newInstance(DraftMessageDao dao) {
    return new DraftMessageRepositoryImpl(dao);
  }
}
