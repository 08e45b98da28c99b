/*
 * Turns eleven stored providers into new RouterImpl objects. The constructor and create() only
 * keep the providers. get() asks each provider for one value, in RouterImpl constructor order, and
 * hands the values to newInstance, which calls that constructor. So every get() yields a fresh
 * RouterImpl, though the objects inside it are shared whenever a provider returns a shared
 * instance. Code that already holds all eleven values can call newInstance directly and skip the
 * providers.
 */
package co.renmetor.router;

import kotlinx.coroutines.CoroutineScope;

import android.content.res.Resources;

import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.usecase.GetContactUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.core.domain.repository.FeedItemRepository;
import com.garbeno.core.domain.usecase.SetSelectedPhoneUseCase;
import com.garbeno.core.domain.usecase.ShouldShowCarrierNumberDialogUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The only state is the final provider fields below. The factory never changes after construction,
 * and get() keeps nothing between calls.
 */
public final class RouterImpl_Factory implements Factory<RouterImpl> {
  /**
   * There is one field per RouterImpl constructor parameter, and the order is repeated in the
   * constructor, get(), create() and newInstance. A new dependency has to be added at the same
   * position in all of them.
   */
  private final Provider<DefaultAppAnalytics> analyticsProvider;

  private final Provider<AppLog> logProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<FeedItemRepository> feedItemRepositoryProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<IsLargeScreenUseCase> isLargeScreenUseCaseProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  private final Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies a PhoneActivityRouter, the type that PhoneActivityRouter_Factory below builds.
   * Whether this provider is backed by that factory depends on how the providers are wired
   * together.
   */
  private final Provider<PhoneActivityRouter> phoneActivityRouterProvider;

  private final Provider<ShouldShowCarrierNumberDialogUseCase> shouldShowCarrierNumberDialogUseCaseProvider;

  /**
   * Only stores the providers, without calling them or checking them for null. A null provider
   * goes unnoticed until get() calls it and a NullPointerException is thrown there.
   */
  public RouterImpl_Factory(Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<AppLog> logProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<IsLargeScreenUseCase> isLargeScreenUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<PhoneActivityRouter> phoneActivityRouterProvider,
      Provider<ShouldShowCarrierNumberDialogUseCase> shouldShowCarrierNumberDialogUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.feedItemRepositoryProvider = feedItemRepositoryProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.isLargeScreenUseCaseProvider = isLargeScreenUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.setSelectedPhoneUseCaseProvider = setSelectedPhoneUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.phoneActivityRouterProvider = phoneActivityRouterProvider;
    this.shouldShowCarrierNumberDialogUseCaseProvider = shouldShowCarrierNumberDialogUseCaseProvider;
  }

  @Override
  public RouterImpl get() {
    // Arguments are evaluated left to right, so analyticsProvider is asked first and
    // shouldShowCarrierNumberDialogUseCaseProvider last. If any provider throws, the later ones
    // are never called and no RouterImpl is made. Nothing is cached here, so two calls ask every
    // provider twice.
    return newInstance(analyticsProvider.get(), logProvider.get(), externalScopeProvider.get(), feedItemRepositoryProvider.get(), getRemoteConfigValueUseCaseProvider.get(), isLargeScreenUseCaseProvider.get(), getContactUseCaseProvider.get(), setSelectedPhoneUseCaseProvider.get(), resourcesProvider.get(), phoneActivityRouterProvider.get(), shouldShowCarrierNumberDialogUseCaseProvider.get());
  }

  /**
   * Forwards the same eleven providers, in the same order, to the constructor and adds no checks
   * or caching.
   */
  public static RouterImpl_Factory create(Provider<DefaultAppAnalytics> analyticsProvider,
      Provider<AppLog> logProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<FeedItemRepository> feedItemRepositoryProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<IsLargeScreenUseCase> isLargeScreenUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<SetSelectedPhoneUseCase> setSelectedPhoneUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<PhoneActivityRouter> phoneActivityRouterProvider,
      Provider<ShouldShowCarrierNumberDialogUseCase> shouldShowCarrierNumberDialogUseCaseProvider) {
    return new RouterImpl_Factory(analyticsProvider, logProvider, externalScopeProvider, feedItemRepositoryProvider, getRemoteConfigValueUseCaseProvider, isLargeScreenUseCaseProvider, getContactUseCaseProvider, setSelectedPhoneUseCaseProvider, resourcesProvider, phoneActivityRouterProvider, shouldShowCarrierNumberDialogUseCaseProvider);
  }

  /**
   * The caller passes ready values, and they reach the RouterImpl constructor unchanged and in the
   * same positions. Unlike the PhoneActivityRouter factory, no two of these eleven parameters
   * share a declared type.
   */
  public static RouterImpl newInstance(DefaultAppAnalytics analytics, AppLog log,
      CoroutineScope externalScope, FeedItemRepository feedItemRepository,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase,
      IsLargeScreenUseCase isLargeScreenUseCase, GetContactUseCase getContactUseCase,
      SetSelectedPhoneUseCase setSelectedPhoneUseCase, Resources resources,
      PhoneActivityRouter phoneActivityRouter,
      ShouldShowCarrierNumberDialogUseCase shouldShowCarrierNumberDialogUseCase) {
    return new RouterImpl(analytics, log, externalScope, feedItemRepository, getRemoteConfigValueUseCase, isLargeScreenUseCase, getContactUseCase, setSelectedPhoneUseCase, resources, phoneActivityRouter, shouldShowCarrierNumberDialogUseCase);
  }
}
