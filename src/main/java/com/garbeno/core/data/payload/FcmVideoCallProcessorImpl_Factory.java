/*
 * Builds FcmVideoCallProcessorImpl instances for the injection graph from four providers: an
 * AppLog, an M_2, a FeedItemDao and an r_2. get reads each provider once per call and passes the
 * values to newInstance, which hands them to the constructor in that same order.
 */
package com.garbeno.core.data.payload;

import dagger.internal.Factory;

import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.r_2;

import if_.M_2;

import javax.inject.Provider;

public final class FcmVideoCallProcessorImpl_Factory implements Factory<FcmVideoCallProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<M_2> dependencyProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  private final Provider<r_2> moshiProvider;

  public FcmVideoCallProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<M_2> dependencyProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<r_2> moshiProvider) {
    this.appLogProvider = appLogProvider;
    this.dependencyProvider = dependencyProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FcmVideoCallProcessorImpl get() {
    // Java evaluates these arguments left to right, so providers are read in the order AppLog,
    // M_2, FeedItemDao, r_2, and a new processor results on every call.
    return newInstance(appLogProvider.get(), dependencyProvider.get(), feedItemDaoProvider.get(), moshiProvider.get());
  }

  public static FcmVideoCallProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<M_2> dependencyProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<r_2> moshiProvider) {
    return new FcmVideoCallProcessorImpl_Factory(appLogProvider, dependencyProvider, feedItemDaoProvider, moshiProvider);
  }

  public static FcmVideoCallProcessorImpl newInstance(AppLog appLog, M_2 dependency,
      FeedItemDao feedItemDao, r_2 moshi) {
    return new FcmVideoCallProcessorImpl(appLog, dependency, feedItemDao, moshi);
  }
}
