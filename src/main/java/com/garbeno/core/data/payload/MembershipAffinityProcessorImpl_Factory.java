package com.garbeno.core.data.payload;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.data.store.dao.ThreadMemberDao;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for MembershipAffinityProcessorImpl. The Clock is injected like any other dependency, so
 * the processor reads time from whatever the Clock provider yields.
 */
public final class MembershipAffinityProcessorImpl_Factory implements Factory<MembershipAffinityProcessorImpl> {
  private final Provider<AppLog> log;

  private final Provider<ChannelDao> channelDao;

  private final Provider<Clock> clock;

  private final Provider<CoroutineScope> dispatcher;

  private final Provider<ThreadMemberDao> threadMemberDao;

  public MembershipAffinityProcessorImpl_Factory(Provider<AppLog> log,
      Provider<ChannelDao> channelDao, Provider<Clock> clock, Provider<CoroutineScope> dispatcher,
      Provider<ThreadMemberDao> threadMemberDao) {
    this.log = log;
    this.channelDao = channelDao;
    this.clock = clock;
    this.dispatcher = dispatcher;
    this.threadMemberDao = threadMemberDao;
  }

  /**
   * Resolves the five providers and returns a new processor each call. Nothing is memoized here.
   */
  @Override
  public MembershipAffinityProcessorImpl get() {
    return newInstance(log.get(), channelDao.get(), clock.get(), dispatcher.get(), threadMemberDao.get());
  }

  public static MembershipAffinityProcessorImpl_Factory create(Provider<AppLog> log,
      Provider<ChannelDao> channelDao, Provider<Clock> clock, Provider<CoroutineScope> dispatcher,
      Provider<ThreadMemberDao> threadMemberDao) {
    return new MembershipAffinityProcessorImpl_Factory(log, channelDao, clock, dispatcher, threadMemberDao);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor, in the same
   * order.
   */
  public static MembershipAffinityProcessorImpl newInstance(AppLog log, ChannelDao channelDao,
      Clock clock, CoroutineScope dispatcher, ThreadMemberDao threadMemberDao) {
    return new MembershipAffinityProcessorImpl(log, channelDao, clock, dispatcher, threadMemberDao);
  }
}
