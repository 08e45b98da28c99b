package com.garbeno.core.domain.usecase;

import com.garbeno.core.data.store.dao.ThreadMemberDao;

import injection.Button2;
import injection.ValueProvider;

/**
 * A new GetThreadsUnreadStateUseCaseImpl is built on every get(), with the DAO resolved eagerly
 * each time.
 */
public final class GetThreadsUnreadStateUseCaseImpl_Factory implements Button2<GetThreadsUnreadStateUseCaseImpl> {
  private final ValueProvider<ThreadMemberDao> threadMemberDaoProvider;

  public GetThreadsUnreadStateUseCaseImpl_Factory(
      ValueProvider<ThreadMemberDao> threadMemberDaoProvider) {
    this.threadMemberDaoProvider = threadMemberDaoProvider;
  }

  @Override
  public GetThreadsUnreadStateUseCaseImpl get() {
    return newInstance(threadMemberDaoProvider.get());
  }

  public static GetThreadsUnreadStateUseCaseImpl_Factory create(
      ValueProvider<ThreadMemberDao> threadMemberDaoProvider) {
    return new GetThreadsUnreadStateUseCaseImpl_Factory(threadMemberDaoProvider);
  }

  public static GetThreadsUnreadStateUseCaseImpl newInstance(ThreadMemberDao threadMemberDao) {
    return new GetThreadsUnreadStateUseCaseImpl(threadMemberDao);
  }
}
