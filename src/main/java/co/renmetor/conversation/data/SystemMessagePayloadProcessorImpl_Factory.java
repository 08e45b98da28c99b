/*
 * Dagger factory for SystemMessagePayloadProcessorImpl. The provider fields are fixed at
 * construction, and nothing is resolved until get runs. Each get call reads the four providers
 * once and passes their values through newInstance to the constructor, giving a new processor
 * every time.
 */
package co.renmetor.conversation.data;

import kotlinx.coroutines.CoroutineScope;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SystemMessagePayloadProcessorImpl. It passes the value from moshiProvider
 * along with the log, the scope and the feed item repository.
 */
public final class SystemMessagePayloadProcessorImpl_Factory implements Factory<SystemMessagePayloadProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public SystemMessagePayloadProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.appLogProvider = appLogProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SystemMessagePayloadProcessorImpl get() {
    // All four providers are read on every call, in constructor order, with the log first and
    // Moshi last.
    return newInstance(appLogProvider.get(), externalScopeProvider.get(), feedItemRepositoryProvider.get(), moshiProvider.get());
  }

  public static SystemMessagePayloadProcessorImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    // Does no checking. A null provider surfaces as a NullPointerException only when get calls it.
    return new SystemMessagePayloadProcessorImpl_Factory(appLogProvider, externalScopeProvider, feedItemRepositoryProvider, moshiProvider);
  }

  public static SystemMessagePayloadProcessorImpl newInstance(AppLog appLog,
      CoroutineScope externalScope, FeedItemRepository feedItemRepository,
      Moshi moshi) {
    // Used by get, and also callable directly when the four dependencies are already built.
    return new SystemMessagePayloadProcessorImpl(appLog, externalScope, feedItemRepository, moshi);
  }
}
