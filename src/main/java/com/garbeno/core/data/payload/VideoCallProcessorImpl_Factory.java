/*
 * Creates VideoCallProcessorImpl objects from four providers: a logger, a coroutine scope, a feed
 * item DAO and a Moshi instance. get() fetches one value per provider and builds the processor
 * through newInstance.
 */
package com.garbeno.core.data.payload;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoCallProcessorImpl_Factory implements Factory<VideoCallProcessorImpl> {
  private final Provider<AppLog> log;

  private final Provider<CoroutineScope> externalScope;

  private final Provider<FeedItemDao> feedItemDao;

  private final Provider<Moshi> moshi;

  public VideoCallProcessorImpl_Factory(Provider<AppLog> log, Provider<CoroutineScope> externalScope,
      Provider<FeedItemDao> feedItemDao, Provider<Moshi> moshi) {
    this.log = log;
    this.externalScope = externalScope;
    this.feedItemDao = feedItemDao;
    this.moshi = moshi;
  }

  /**
   * Reads the providers left to right, once each, and returns a new processor on every call. A
   * provider that throws stops construction.
   */
  @Override
  public VideoCallProcessorImpl get() {
    return newInstance(log.get(), externalScope.get(), feedItemDao.get(), moshi.get());
  }

  public static VideoCallProcessorImpl_Factory create(Provider<AppLog> log,
      Provider<CoroutineScope> externalScope, Provider<FeedItemDao> feedItemDao,
      Provider<Moshi> moshi) {
    return new VideoCallProcessorImpl_Factory(log, externalScope, feedItemDao, moshi);
  }

  /**
   * Forwards its four arguments by position to the VideoCallProcessorImpl constructor.
   */
  public static VideoCallProcessorImpl newInstance(AppLog log, CoroutineScope externalScope,
      FeedItemDao feedItemDao, Moshi moshi) {
    return new VideoCallProcessorImpl(log, externalScope, feedItemDao, moshi);
  }
}
