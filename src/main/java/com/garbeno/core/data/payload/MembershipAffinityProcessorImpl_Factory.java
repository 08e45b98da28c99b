/*
 * Creates MembershipAffinityProcessorImpl objects from five providers: a logger, a channel DAO, a
 * java.time Clock, a coroutine scope and a thread member DAO. get() reads each provider once and
 * forwards the values through newInstance to the constructor.
 */
package com.garbeno.core.data.payload;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipAffinityProcessorImpl_Factory implements Factory<MembershipAffinityProcessorImpl> {
  private final Provider<AppLog> log;

  private final Provider<ChannelDao> channelDao;

  private final Provider<Clock> clock;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<ThreadMemberDao> threadMemberDao;

  public MembershipAffinityProcessorImpl_Factory(Provider<AppLog> log,
      Provider<ChannelDao> channelDao, Provider<Clock> clock, Provider<CoroutineScope> externalScope,
      Provider<ThreadMemberDao> threadMemberDao) {
    this.log = log;
    this.channelDao = channelDao;
    this.clock = clock;
    this.externalScope = externalScope;
    this.threadMemberDao = threadMemberDao;
  }

  /**
   * A fresh processor is built on every call. Whether the Clock or the scope is shared between
   * calls depends only on what the providers return.
   */
  @Override
  public MembershipAffinityProcessorImpl get() {
    return newInstance(log.get(), channelDao.get(), clock.get(), externalScope.get(), threadMemberDao.get());
  }

  /**
   * Equivalent to calling the public constructor with the same providers.
   */
  public static MembershipAffinityProcessorImpl_Factory create(Provider<AppLog> log,
      Provider<ChannelDao> channelDao, Provider<Clock> clock, Provider<CoroutineScope> externalScope,
      Provider<ThreadMemberDao> threadMemberDao) {
    return new MembershipAffinityProcessorImpl_Factory(log, channelDao, clock, externalScope, threadMemberDao);
  }

  /**
   * Constructs directly from values. The argument order mirrors the constructor's positional
   * parameters.
   */
  public static MembershipAffinityProcessorImpl newInstance(AppLog log, ChannelDao channelDao,
      Clock clock, CoroutineScope externalScope, ThreadMemberDao threadMemberDao) {
    return new MembershipAffinityProcessorImpl(log, channelDao, clock, externalScope, threadMemberDao);
  }
}
