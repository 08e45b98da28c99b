package co.renmetor.conversation.data;

import Li.M_2;

import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.b_2;

import rf.e_2;
import rf.i_2;

/**
 * Builds FeedRecapProcessorImpl. It takes the feed item DAO and networkJson instead of the feed
 * item repository that the membership factories use.
 */
public final class FeedRecapProcessorImpl_Factory implements e_2<FeedRecapProcessorImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<M_2> externalScopeProvider;

  private final i_2<FeedItemDao> feedItemDaoProvider;

  private final i_2<b_2> networkJsonProvider;

  public FeedRecapProcessorImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<M_2> externalScopeProvider, i_2<FeedItemDao> feedItemDaoProvider,
      i_2<b_2> networkJsonProvider) {
    this.appLogProvider = appLogProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.networkJsonProvider = networkJsonProvider;
  }

  @Override
  public FeedRecapProcessorImpl get() {
    return newInstance(appLogProvider.get(), externalScopeProvider.get(), feedItemDaoProvider.get(), networkJsonProvider.get());
  }

  public static FeedRecapProcessorImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<M_2> externalScopeProvider, i_2<FeedItemDao> feedItemDaoProvider,
      i_2<b_2> networkJsonProvider) {
    return new FeedRecapProcessorImpl_Factory(appLogProvider, externalScopeProvider, feedItemDaoProvider, networkJsonProvider);
  }

  /**
   * Parameter order mirrors the FeedRecapProcessorImpl constructor exactly.
   */
  public static FeedRecapProcessorImpl newInstance(AppLog appLog, M_2 externalScope,
      FeedItemDao feedItemDao, b_2 networkJson) {
    return new FeedRecapProcessorImpl(appLog, externalScope, feedItemDao, networkJson);
  }
}
