/*
 * Dagger factory that assembles a SearchAiRecapsUseCaseImpl from eight providers: analytics,
 * logging, a review-page URL use case, a click-action publisher, resources, the search API,
 * settings and the user repository. The constructor only stores the providers, and nothing is
 * fetched until get() runs. get() then pulls one value from each provider and hands them to
 * newInstance in a fixed order. create and newInstance are static shortcuts, one taking providers
 * and one taking ready objects.
 */
package co.renmetor.searchv2.airecaps.usecase;

import android.content.res.Resources;

import co.renmetor.searchv2.SearchClickAction;

import com.garbeno.airecap.analytics.AiRecapAnalytics;
import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.SingleUseActionPublisher;
import com.garbeno.logging.AppLog;
import com.garbeno.search.data.network.SearchApi;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAiRecapsUseCaseImpl_Factory implements Factory<SearchAiRecapsUseCaseImpl> {
  private final Provider<AiRecapAnalytics> analyticsProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<GetCallReviewPageUrlUseCase> reviewPageUrlUseCaseProvider;

  /**
   * The publisher is typed to SearchClickAction, so a provider for any other action type will not
   * fit here.
   */
  private final Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SearchApi> apiProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so later, when
   * get() runs, not when the factory is built.
   */
  public SearchAiRecapsUseCaseImpl_Factory(Provider<AiRecapAnalytics> analyticsProvider,
      Provider<AppLog> logProvider,
      Provider<GetCallReviewPageUrlUseCase> reviewPageUrlUseCaseProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      Provider<Resources> resourcesProvider, Provider<SearchApi> apiProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
    this.reviewPageUrlUseCaseProvider = reviewPageUrlUseCaseProvider;
    this.publisherProvider = publisherProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SearchAiRecapsUseCaseImpl get() {
    // Java evaluates these eight get() calls left to right, so analytics is obtained first and the
    // user repository last. If any provider throws, the later ones are not called and no use case
    // is built.
    return newInstance(analyticsProvider.get(), logProvider.get(), reviewPageUrlUseCaseProvider.get(), publisherProvider.get(), resourcesProvider.get(), apiProvider.get(), settingsProvider.get(), userRepositoryProvider.get());
  }

  public static SearchAiRecapsUseCaseImpl_Factory create(
      Provider<AiRecapAnalytics> analyticsProvider, Provider<AppLog> logProvider,
      Provider<GetCallReviewPageUrlUseCase> reviewPageUrlUseCaseProvider,
      Provider<SingleUseActionPublisher<SearchClickAction>> publisherProvider,
      Provider<Resources> resourcesProvider, Provider<SearchApi> apiProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchAiRecapsUseCaseImpl_Factory(analyticsProvider, logProvider, reviewPageUrlUseCaseProvider, publisherProvider, resourcesProvider, apiProvider, settingsProvider, userRepositoryProvider);
  }

  /**
   * Passes the arguments through in the order the use-case constructor declares them; keeping this
   * signature aligned with that constructor is what keeps get() correct.
   */
  public static SearchAiRecapsUseCaseImpl newInstance(AiRecapAnalytics analytics, AppLog log,
      GetCallReviewPageUrlUseCase reviewPageUrlUseCase,
      SingleUseActionPublisher<SearchClickAction> publisher, Resources resources, SearchApi api,
      SettingsProvider settingsProvider, UserRepository userRepository) {
    return new SearchAiRecapsUseCaseImpl(analytics, log, reviewPageUrlUseCase, publisher, resources, api, settingsProvider, userRepository);
  }
}
