/*
 * Builds GetThreadsUnreadStateUseCaseImpl from a ThreadMemberDao alone. Get resolves the DAO
 * provider and constructs a new use case each time through newInstance.
 */
package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.store.dao.ThreadMemberDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetThreadsUnreadStateUseCaseImpl_Factory implements Factory<GetThreadsUnreadStateUseCaseImpl> {
  private final Provider<ThreadMemberDao> threadMemberDaoProvider;

  public GetThreadsUnreadStateUseCaseImpl_Factory(
      Provider<ThreadMemberDao> threadMemberDaoProvider) {
    // Keeps the provider only, so building the factory never touches the DAO.
    this.threadMemberDaoProvider = threadMemberDaoProvider;
  }

  @Override
  public GetThreadsUnreadStateUseCaseImpl get() {
    return newInstance(threadMemberDaoProvider.get());
  }

  public static GetThreadsUnreadStateUseCaseImpl_Factory create(
      Provider<ThreadMemberDao> threadMemberDaoProvider) {
    return new GetThreadsUnreadStateUseCaseImpl_Factory(threadMemberDaoProvider);
  }

  /**
   * Static route for callers that already hold a ThreadMemberDao.
   */
  public static GetThreadsUnreadStateUseCaseImpl newInstance(ThreadMemberDao threadMemberDao) {
    return new GetThreadsUnreadStateUseCaseImpl(threadMemberDao);
  }
}
