/*
 * Builds BannersAndGlobalDndViewModel instances for Dagger's Factory interface. The constructor
 * stores sixteen providers; get() asks each provider for a value in the fixed order of the
 * constructor parameters and passes the values to newInstance, which calls the view model
 * constructor. create is a static route to the factory constructor, and newInstance can be called
 * directly with ready values, bypassing the providers. Each get() builds a new view model, while
 * whether its dependencies are new or shared depends on each provider.
 */
package com.garbeno.navigation.presentation.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsContactWithinPersonalWorkingHoursUseCase;
import com.garbeno.core.domain.usecase.ShouldShowCarrierNumberDialogUseCase;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCase;
import com.garbeno.navigation.domain.usecase.GetCallingPermissionBannerUseCase;
import com.garbeno.navigation.domain.usecase.GetDndAndPwhBannersUseCase;
import com.garbeno.navigation.domain.usecase.SetGlobalDNDUseCase;
import com.garbeno.navigation.domain.usecase.SetSnoozeDurationUseCase;
import com.garbeno.navigation.domain.usecase.ShowFullScreenNotificationsSettingUseCase;

import java.time.Clock;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one provider per view model constructor parameter and reads none of them until get() runs,
 * so building the factory creates no dependencies.
 */
public final class BannersAndGlobalDndViewModel_Factory implements Factory<BannersAndGlobalDndViewModel> {
  /**
   * The EventBus provider comes first, matching the first view model constructor parameter.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * The Clock comes from a provider, so a caller can supply a fixed java.time.Clock to control the
   * time the view model receives; it is the third argument.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * The field name drops the type's prefix; its value becomes the connectivityManager argument,
   * fifth in order.
   */
  private final Provider<DialpadConnectivityManager> connectivityManagerProvider;

  private final Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  /**
   * This is the CoroutineScope provider. Its value reaches the view model as the externalScope argument.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * The name drops the Get prefix of GetDndAndPwhBannersUseCase; its value becomes the
   * dndAndPwhBannersUseCase argument, eighth in order.
   */
  private final Provider<GetDndAndPwhBannersUseCase> dndAndPwhBannersUseCaseProvider;

  private final Provider<GetCallingPermissionBannerUseCase> callingPermissionBannerUseCaseProvider;

  private final Provider<IsContactWithinPersonalWorkingHoursUseCase> isContactWithinPersonalWorkingHoursUseCaseProvider;

  private final Provider<CanUseFullScreenIntentUseCase> canUseFullScreenIntentUseCaseProvider;

  /**
   * SetGlobalDNDUseCase is held under the camel-cased name setGlobalDndUseCaseProvider and
   * supplies the twelfth argument.
   */
  private final Provider<SetGlobalDNDUseCase> setGlobalDndUseCaseProvider;

  private final Provider<SetSnoozeDurationUseCase> setSnoozeDurationUseCaseProvider;

  private final Provider<ShowFullScreenNotificationsSettingUseCase> showFullScreenNotificationsSettingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the sixteenth and last argument of the view model constructor.
   */
  private final Provider<ShouldShowCarrierNumberDialogUseCase> shouldShowCarrierNumberDialogUseCaseProvider;

  public BannersAndGlobalDndViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<GetDndAndPwhBannersUseCase> dndAndPwhBannersUseCaseProvider,
      Provider<GetCallingPermissionBannerUseCase> callingPermissionBannerUseCaseProvider,
      Provider<IsContactWithinPersonalWorkingHoursUseCase> isContactWithinPersonalWorkingHoursUseCaseProvider,
      Provider<CanUseFullScreenIntentUseCase> canUseFullScreenIntentUseCaseProvider,
      Provider<SetGlobalDNDUseCase> setGlobalDndUseCaseProvider,
      Provider<SetSnoozeDurationUseCase> setSnoozeDurationUseCaseProvider,
      Provider<ShowFullScreenNotificationsSettingUseCase> showFullScreenNotificationsSettingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShouldShowCarrierNumberDialogUseCase> shouldShowCarrierNumberDialogUseCaseProvider) {
    // Only assignments happen here; no provider is null-checked, so a null provider surfaces as a
    // NullPointerException when get() dereferences it, not when the factory is built.
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.dndAndPwhBannersUseCaseProvider = dndAndPwhBannersUseCaseProvider;
    this.callingPermissionBannerUseCaseProvider = callingPermissionBannerUseCaseProvider;
    this.isContactWithinPersonalWorkingHoursUseCaseProvider = isContactWithinPersonalWorkingHoursUseCaseProvider;
    this.canUseFullScreenIntentUseCaseProvider = canUseFullScreenIntentUseCaseProvider;
    this.setGlobalDndUseCaseProvider = setGlobalDndUseCaseProvider;
    this.setSnoozeDurationUseCaseProvider = setSnoozeDurationUseCaseProvider;
    this.showFullScreenNotificationsSettingUseCaseProvider = showFullScreenNotificationsSettingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shouldShowCarrierNumberDialogUseCaseProvider = shouldShowCarrierNumberDialogUseCaseProvider;
  }

  @Override
  public BannersAndGlobalDndViewModel get() {
    // Each provider is asked once per view model, left to right in Java argument evaluation order.
    // If one provider throws, the ones after it are never asked and no view model is built: for
    // example, if clockProvider throws, contactDaoProvider and the thirteen after it are skipped.
    return newInstance(eventBusProvider.get(), contextProvider.get(), clockProvider.get(), contactDaoProvider.get(), connectivityManagerProvider.get(), callingPermissionsManagerProvider.get(), externalScopeProvider.get(), dndAndPwhBannersUseCaseProvider.get(), callingPermissionBannerUseCaseProvider.get(), isContactWithinPersonalWorkingHoursUseCaseProvider.get(), canUseFullScreenIntentUseCaseProvider.get(), setGlobalDndUseCaseProvider.get(), setSnoozeDurationUseCaseProvider.get(), showFullScreenNotificationsSettingUseCaseProvider.get(), userRepositoryProvider.get(), shouldShowCarrierNumberDialogUseCaseProvider.get());
  }

  /**
   * Takes the same sixteen providers in the same order as the constructor. All sixteen provider
   * types differ, so passing two of them in swapped positions fails to compile rather than wiring
   * the wrong dependency.
   */
  public static BannersAndGlobalDndViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<ContactDao> contactDaoProvider,
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<GetDndAndPwhBannersUseCase> dndAndPwhBannersUseCaseProvider,
      Provider<GetCallingPermissionBannerUseCase> callingPermissionBannerUseCaseProvider,
      Provider<IsContactWithinPersonalWorkingHoursUseCase> isContactWithinPersonalWorkingHoursUseCaseProvider,
      Provider<CanUseFullScreenIntentUseCase> canUseFullScreenIntentUseCaseProvider,
      Provider<SetGlobalDNDUseCase> setGlobalDndUseCaseProvider,
      Provider<SetSnoozeDurationUseCase> setSnoozeDurationUseCaseProvider,
      Provider<ShowFullScreenNotificationsSettingUseCase> showFullScreenNotificationsSettingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShouldShowCarrierNumberDialogUseCase> shouldShowCarrierNumberDialogUseCaseProvider) {
    return new BannersAndGlobalDndViewModel_Factory(eventBusProvider, contextProvider, clockProvider, contactDaoProvider, connectivityManagerProvider, callingPermissionsManagerProvider, externalScopeProvider, dndAndPwhBannersUseCaseProvider, callingPermissionBannerUseCaseProvider, isContactWithinPersonalWorkingHoursUseCaseProvider, canUseFullScreenIntentUseCaseProvider, setGlobalDndUseCaseProvider, setSnoozeDurationUseCaseProvider, showFullScreenNotificationsSettingUseCaseProvider, userRepositoryProvider, shouldShowCarrierNumberDialogUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values with no providers involved, so it can be
   * called directly with ready objects; its parameter order mirrors get() and the view model
   * constructor.
   */
  public static BannersAndGlobalDndViewModel newInstance(EventBus eventBus, Context context,
      Clock clock, ContactDao contactDao, DialpadConnectivityManager connectivityManager,
      CallingPermissionsManager callingPermissionsManager, CoroutineScope externalScope,
      GetDndAndPwhBannersUseCase dndAndPwhBannersUseCase,
      GetCallingPermissionBannerUseCase callingPermissionBannerUseCase,
      IsContactWithinPersonalWorkingHoursUseCase isContactWithinPersonalWorkingHoursUseCase,
      CanUseFullScreenIntentUseCase canUseFullScreenIntentUseCase,
      SetGlobalDNDUseCase setGlobalDndUseCase, SetSnoozeDurationUseCase setSnoozeDurationUseCase,
      ShowFullScreenNotificationsSettingUseCase showFullScreenNotificationsSettingUseCase,
      UserRepository userRepository,
      ShouldShowCarrierNumberDialogUseCase shouldShowCarrierNumberDialogUseCase) {
    // Every argument passes through unchanged and in the same order; no null or value check
    // happens in this factory.
    return new BannersAndGlobalDndViewModel(eventBus, context, clock, contactDao, connectivityManager, callingPermissionsManager, externalScope, dndAndPwhBannersUseCase, callingPermissionBannerUseCase, isContactWithinPersonalWorkingHoursUseCase, canUseFullScreenIntentUseCase, setGlobalDndUseCase, setSnoozeDurationUseCase, showFullScreenNotificationsSettingUseCase, userRepository, shouldShowCarrierNumberDialogUseCase);
  }
}
