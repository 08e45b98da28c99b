/*
 * Dagger factory for FeedRecapProcessorImpl, which is wired to a log, an external coroutine scope,
 * the feed item DAO and a kotlinx serialization Json instance. create stores the four providers.
 * get resolves them when called and passes the values to newInstance in constructor order. No
 * processor is cached here, so each get returns a new one.
 */
package co.renmetor.conversation.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.data.store.dao.FeedItemDao;
import com.garbeno.logging.AppLog;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedRecapProcessorImpl_Factory implements Factory<FeedRecapProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FeedItemDao> feedItemDaoProvider;

  /**
   * Supplies the Json configuration that the processor receives as its networkJson argument.
   */
  private final Provider<Json> networkJsonProvider;

  public FeedRecapProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<Json> networkJsonProvider) {
    this.appLogProvider = appLogProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemDaoProvider = feedItemDaoProvider;
    this.networkJsonProvider = networkJsonProvider;
  }

  @Override
  public FeedRecapProcessorImpl get() {
    // Order matters only for readability, because the four parameter types differ. A mismatch
    // would not compile.
    return newInstance(appLogProvider.get(), externalScopeProvider.get(), feedItemDaoProvider.get(), networkJsonProvider.get());
  }

  public static FeedRecapProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<FeedItemDao> feedItemDaoProvider,
      Provider<Json> networkJsonProvider) {
    return new FeedRecapProcessorImpl_Factory(appLogProvider, externalScopeProvider, feedItemDaoProvider, networkJsonProvider);
  }

  public static FeedRecapProcessorImpl newInstance(AppLog appLog, CoroutineScope externalScope,
      FeedItemDao feedItemDao, Json networkJson) {
    return new FeedRecapProcessorImpl(appLog, externalScope, feedItemDao, networkJson);
  }
}
