/*
 * Builds SwitchToCellOrHDControlViewCaseImpl objects for Dagger from eight providers: analytics,
 * the active-call repository, a dispatcher, the user repository, a calling-permissions manager, a
 * settings provider, and two switch use cases, one for carrier and one for device. The constructor
 * and create() keep the providers as they are. get() takes one value from each and sends them
 * through newInstance() to the constructor, which is called nowhere else in the class.
 */
package co.renmetor.calling.components.callControls.view.viewCase;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.calling.domain.usecase.callactions.SwitchToCarrierUseCase;
import co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchToCellOrHDControlViewCaseImpl_Factory implements Factory<SwitchToCellOrHDControlViewCaseImpl> {
  private final Provider<CallingAnalytics> callingAnalyticsProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  /**
   * Unlike the audio, hold, mute and park factories, this dispatcher is not named mainDispatcher,
   * and no coroutine scope is supplied.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CallingPermissionsManager> callingPermissionsManagerProvider;

  /**
   * settingsProviderProvider is a Provider of SettingsProvider, not a second layer of providers;
   * get() yields the SettingsProvider itself.
   */
  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider;

  private final Provider<SwitchToDeviceUseCase> switchToDeviceUseCaseProvider;

  /**
   * Providers are stored without null checks; a null one fails only when get() reads it.
   */
  public SwitchToCellOrHDControlViewCaseImpl_Factory(
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider,
      Provider<SwitchToDeviceUseCase> switchToDeviceUseCaseProvider) {
    this.callingAnalyticsProvider = callingAnalyticsProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.callingPermissionsManagerProvider = callingPermissionsManagerProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.switchToCarrierUseCaseProvider = switchToCarrierUseCaseProvider;
    this.switchToDeviceUseCaseProvider = switchToDeviceUseCaseProvider;
  }

  @Override
  public SwitchToCellOrHDControlViewCaseImpl get() {
    // Providers are read left to right, analytics first and the device use case last. A throwing
    // get() stops the rest and builds nothing; otherwise each call reads all eight again and
    // builds a new instance.
    return newInstance(callingAnalyticsProvider.get(), activeCallRepositoryProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), callingPermissionsManagerProvider.get(), settingsProviderProvider.get(), switchToCarrierUseCaseProvider.get(), switchToDeviceUseCaseProvider.get());
  }

  public static SwitchToCellOrHDControlViewCaseImpl_Factory create(
      Provider<CallingAnalytics> callingAnalyticsProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CallingPermissionsManager> callingPermissionsManagerProvider,
      Provider<SettingsProvider> settingsProviderProvider,
      Provider<SwitchToCarrierUseCase> switchToCarrierUseCaseProvider,
      Provider<SwitchToDeviceUseCase> switchToDeviceUseCaseProvider) {
    return new SwitchToCellOrHDControlViewCaseImpl_Factory(callingAnalyticsProvider, activeCallRepositoryProvider, dispatcherProvider, userRepositoryProvider, callingPermissionsManagerProvider, settingsProviderProvider, switchToCarrierUseCaseProvider, switchToDeviceUseCaseProvider);
  }

  /**
   * SwitchToCarrierUseCase and SwitchToDeviceUseCase are different types, so the seventh and
   * eighth arguments cannot be swapped without a type mismatch. Direct callers can use this
   * without Providers.
   */
  public static SwitchToCellOrHDControlViewCaseImpl newInstance(
      CallingAnalytics callingAnalytics, ActiveCallRepository activeCallRepository,
      CoroutineDispatcher dispatcher, UserRepository userRepository,
      CallingPermissionsManager callingPermissionsManager, SettingsProvider settingsProvider,
      SwitchToCarrierUseCase switchToCarrierUseCase, SwitchToDeviceUseCase switchToDeviceUseCase) {
    return new SwitchToCellOrHDControlViewCaseImpl(callingAnalytics, activeCallRepository, dispatcher, userRepository, callingPermissionsManager, settingsProvider, switchToCarrierUseCase, switchToDeviceUseCase);
  }
}
