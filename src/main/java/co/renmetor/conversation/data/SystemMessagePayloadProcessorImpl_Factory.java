package co.renmetor.conversation.data;

import Li.M_2;

import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.logging.AppLog;
import com.squareup.moshi.r_2;

import rf.e_2;
import rf.i_2;

/**
 * Builds SystemMessagePayloadProcessorImpl. It passes the value from payloadJsonAdapterProvider
 * along with the log, the scope and the feed item repository.
 */
public final class SystemMessagePayloadProcessorImpl_Factory implements e_2<SystemMessagePayloadProcessorImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<M_2> externalScopeProvider;

  private final i_2<FeedItemRepository> feedItemRepositoryProvider;

  private final i_2<r_2> payloadJsonAdapterProvider;

  public SystemMessagePayloadProcessorImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<M_2> externalScopeProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<r_2> payloadJsonAdapterProvider) {
    this.appLogProvider = appLogProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.payloadJsonAdapterProvider = payloadJsonAdapterProvider;
  }

  @Override
  public SystemMessagePayloadProcessorImpl get() {
    return newInstance(appLogProvider.get(), externalScopeProvider.get(), feedItemRepositoryProvider.get(), payloadJsonAdapterProvider.get());
  }

  public static SystemMessagePayloadProcessorImpl_Factory create(
      i_2<AppLog> appLogProvider, i_2<M_2> externalScopeProvider,
      i_2<FeedItemRepository> feedItemRepositoryProvider,
      i_2<r_2> payloadJsonAdapterProvider) {
    return new SystemMessagePayloadProcessorImpl_Factory(appLogProvider, externalScopeProvider, feedItemRepositoryProvider, payloadJsonAdapterProvider);
  }

  /**
   * Passes arguments to the constructor by position, so the order here and there must match.
   */
  public static SystemMessagePayloadProcessorImpl newInstance(AppLog appLog,
      M_2 externalScope, FeedItemRepository feedItemRepository,
      r_2 payloadJsonAdapter) {
    return new SystemMessagePayloadProcessorImpl(appLog, externalScope, feedItemRepository, payloadJsonAdapter);
  }
}
