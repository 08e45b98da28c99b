/*
 * Builds HomeViewModel instances for Dagger's Factory interface from twenty providers held in
 * final fields. get() resolves every provider once, in constructor order, and hands the values to
 * newInstance, which alone calls the HomeViewModel constructor; create is a static shortcut to the
 * factory constructor. The factory keeps no state beyond the providers, so each get() returns a
 * new view model, and any sharing of its dependencies is left to the providers.
 */
package com.garbeno.navigation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;

import com.garbeno.analytics.FirebasePerformanceTracer;
import com.garbeno.core.data.UserUiStatesDataStore;
import com.garbeno.core.data.store.dao.ChannelDao;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.data.store.dao.GroupDao;
import com.garbeno.core.data.store.dao.HomeScreenSectionDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.GetDisplayUserOwnedActiveCallsUseCase;
import com.garbeno.core.domain.usecase.GetNewFeaturesUseCase;
import com.garbeno.core.domain.usecase.GetThreadsUnreadStateUseCase;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.domain.usecase.RefreshHomeDataUseCase;
import com.garbeno.core.util.AppMetadataProvider;
import com.garbeno.navigation.domain.usecase.GetHomeScreenSections;
import com.garbeno.navigation.domain.usecase.SetAvailabilityUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.wrapup.WrapUpTime;
import com.garbeno.wrapup.domain.usecase.EndWrapUpTimeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Reads none of its providers until get() is called, so creating the factory does not create any
 * of the twenty dependencies.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  /**
   * The EndWrapUpTimeUseCase is the third argument, while WrapUpTime itself comes from a separate
   * provider as the eighteenth; the two are resolved independently on each get().
   */
  private final Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider;

  /**
   * The field name drops the type's prefix; its value is the fourth argument, named
   * performanceTracer in the view model constructor.
   */
  private final Provider<FirebasePerformanceTracer> performanceTracerProvider;

  private final Provider<GetDisplayUserOwnedActiveCallsUseCase> getDisplayUserOwnedActiveCallsUseCaseProvider;

  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider;

  /**
   * The section DAO (ninth argument) and the GetHomeScreenSections use case (tenth) are passed as
   * two separate dependencies; this factory does not link them.
   */
  private final Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider;

  private final Provider<GetHomeScreenSections> getHomeScreenSectionsProvider;

  /**
   * The field name is shorter than its type name; its value becomes the isExperimentEnabledUseCase
   * argument, eleventh in order.
   */
  private final Provider<IsTractorSupplyExperimentEnabledUseCase> isExperimentEnabledUseCaseProvider;

  /**
   * This is the CoroutineScope provider. Its value is passed as the dispatcher argument, twelfth in the
   * constructor.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<SetAvailabilityUseCase> setAvailabilityUseCaseProvider;

  /**
   * Resources come through a provider like every other dependency and become the fourteenth
   * argument.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RefreshHomeDataUseCase> refreshHomeDataUseCaseProvider;

  private final Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider;

  private final Provider<WrapUpTime> wrapUpTimeProvider;

  private final Provider<GetNewFeaturesUseCase> getNewFeaturesUseCaseProvider;

  /**
   * The field name matches its type name, so appMetadataProvider.get() returns the
   * AppMetadataProvider object itself, which becomes the twentieth and last argument.
   */
  private final Provider<AppMetadataProvider> appMetadataProvider;

  public HomeViewModel_Factory(Provider<ContactDao> contactDaoProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider,
      Provider<GetDisplayUserOwnedActiveCallsUseCase> getDisplayUserOwnedActiveCallsUseCaseProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider,
      Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider,
      Provider<GetHomeScreenSections> getHomeScreenSectionsProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isExperimentEnabledUseCaseProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<SetAvailabilityUseCase> setAvailabilityUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshHomeDataUseCase> refreshHomeDataUseCaseProvider,
      Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider,
      Provider<WrapUpTime> wrapUpTimeProvider,
      Provider<GetNewFeaturesUseCase> getNewFeaturesUseCaseProvider,
      Provider<AppMetadataProvider> appMetadataProvider) {
    // Only assignments happen here; no provider is null-checked, so a null provider surfaces as a
    // NullPointerException inside get(), not when the factory is built.
    this.contactDaoProvider = contactDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.endWrapUpTimeUseCaseProvider = endWrapUpTimeUseCaseProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.getDisplayUserOwnedActiveCallsUseCaseProvider = getDisplayUserOwnedActiveCallsUseCaseProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.getThreadsUnreadStateUseCaseProvider = getThreadsUnreadStateUseCaseProvider;
    this.homeScreenSectionDaoProvider = homeScreenSectionDaoProvider;
    this.getHomeScreenSectionsProvider = getHomeScreenSectionsProvider;
    this.isExperimentEnabledUseCaseProvider = isExperimentEnabledUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.setAvailabilityUseCaseProvider = setAvailabilityUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.refreshHomeDataUseCaseProvider = refreshHomeDataUseCaseProvider;
    this.userUiStatesDataStoreProvider = userUiStatesDataStoreProvider;
    this.wrapUpTimeProvider = wrapUpTimeProvider;
    this.getNewFeaturesUseCaseProvider = getNewFeaturesUseCaseProvider;
    this.appMetadataProvider = appMetadataProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates these arguments left to right, so each provider is asked exactly once per
    // view model in field order. If one throws, the rest are never asked: for example, if
    // groupDaoProvider (seventh) throws, the thirteen providers after it are skipped and no
    // HomeViewModel is created.
    return newInstance(contactDaoProvider.get(), channelDaoProvider.get(), endWrapUpTimeUseCaseProvider.get(), performanceTracerProvider.get(), getDisplayUserOwnedActiveCallsUseCaseProvider.get(), getRemoteConfigValueUseCaseProvider.get(), groupDaoProvider.get(), getThreadsUnreadStateUseCaseProvider.get(), homeScreenSectionDaoProvider.get(), getHomeScreenSectionsProvider.get(), isExperimentEnabledUseCaseProvider.get(), dispatcherProvider.get(), setAvailabilityUseCaseProvider.get(), resourcesProvider.get(), userRepositoryProvider.get(), refreshHomeDataUseCaseProvider.get(), userUiStatesDataStoreProvider.get(), wrapUpTimeProvider.get(), getNewFeaturesUseCaseProvider.get(), appMetadataProvider.get());
  }

  /**
   * Takes the twenty providers in constructor order. All twenty provider types differ, so swapping
   * two of them fails to compile instead of wiring the wrong dependency into a slot.
   */
  public static HomeViewModel_Factory create(Provider<ContactDao> contactDaoProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<EndWrapUpTimeUseCase> endWrapUpTimeUseCaseProvider,
      Provider<FirebasePerformanceTracer> performanceTracerProvider,
      Provider<GetDisplayUserOwnedActiveCallsUseCase> getDisplayUserOwnedActiveCallsUseCaseProvider,
      Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<GetThreadsUnreadStateUseCase> getThreadsUnreadStateUseCaseProvider,
      Provider<HomeScreenSectionDao> homeScreenSectionDaoProvider,
      Provider<GetHomeScreenSections> getHomeScreenSectionsProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isExperimentEnabledUseCaseProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<SetAvailabilityUseCase> setAvailabilityUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshHomeDataUseCase> refreshHomeDataUseCaseProvider,
      Provider<UserUiStatesDataStore> userUiStatesDataStoreProvider,
      Provider<WrapUpTime> wrapUpTimeProvider,
      Provider<GetNewFeaturesUseCase> getNewFeaturesUseCaseProvider,
      Provider<AppMetadataProvider> appMetadataProvider) {
    return new HomeViewModel_Factory(contactDaoProvider, channelDaoProvider, endWrapUpTimeUseCaseProvider, performanceTracerProvider, getDisplayUserOwnedActiveCallsUseCaseProvider, getRemoteConfigValueUseCaseProvider, groupDaoProvider, getThreadsUnreadStateUseCaseProvider, homeScreenSectionDaoProvider, getHomeScreenSectionsProvider, isExperimentEnabledUseCaseProvider, dispatcherProvider, setAvailabilityUseCaseProvider, resourcesProvider, userRepositoryProvider, refreshHomeDataUseCaseProvider, userUiStatesDataStoreProvider, wrapUpTimeProvider, getNewFeaturesUseCaseProvider, appMetadataProvider);
  }

  /**
   * Builds the view model from already resolved values without touching any provider, so it can be
   * called directly with ready objects; the parameter order must stay the same as in get() and the
   * HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(ContactDao contactDao, ChannelDao channelDao,
      EndWrapUpTimeUseCase endWrapUpTimeUseCase, FirebasePerformanceTracer performanceTracer,
      GetDisplayUserOwnedActiveCallsUseCase getDisplayUserOwnedActiveCallsUseCase,
      GetRemoteConfigValueUseCase getRemoteConfigValueUseCase, GroupDao groupDao,
      GetThreadsUnreadStateUseCase getThreadsUnreadStateUseCase,
      HomeScreenSectionDao homeScreenSectionDao, GetHomeScreenSections getHomeScreenSections,
      IsTractorSupplyExperimentEnabledUseCase isExperimentEnabledUseCase,
      CoroutineScope dispatcher, SetAvailabilityUseCase setAvailabilityUseCase, Resources resources,
      UserRepository userRepository, RefreshHomeDataUseCase refreshHomeDataUseCase,
      UserUiStatesDataStore userUiStatesDataStore, WrapUpTime wrapUpTime,
      GetNewFeaturesUseCase getNewFeaturesUseCase, AppMetadataProvider appMetadataProvider) {
    // All twenty values are forwarded unchanged and in the same order; no null or value check
    // happens in this factory.
    return new HomeViewModel(contactDao, channelDao, endWrapUpTimeUseCase, performanceTracer, getDisplayUserOwnedActiveCallsUseCase, getRemoteConfigValueUseCase, groupDao, getThreadsUnreadStateUseCase, homeScreenSectionDao, getHomeScreenSections, isExperimentEnabledUseCase, dispatcher, setAvailabilityUseCase, resources, userRepository, refreshHomeDataUseCase, userUiStatesDataStore, wrapUpTime, getNewFeaturesUseCase, appMetadataProvider);
  }
}
