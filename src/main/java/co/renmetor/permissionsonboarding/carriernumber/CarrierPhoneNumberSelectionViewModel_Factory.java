/*
 * Turns eight Provider fields into a CarrierPhoneNumberSelectionViewModel. The constructor stores
 * the providers, get() asks each one for a value and hands the results to newInstance, and
 * newInstance passes them straight to the view model constructor. create is a static route to the
 * same constructor. newInstance can also be called on its own with ready-made values, which skips
 * the providers entirely. The only state is the eight final provider references, set once and
 * never replaced.
 */
package co.renmetor.permissionsonboarding.carriernumber;

import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository;

import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetHistoricalCarrierNumbersUseCase;
import com.garbeno.settings.ui.domain.GetUserDevicePhoneNumberUseCase;
import com.garbeno.settings.ui.domain.RemoveCarrierPhoneUseCase;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CarrierPhoneNumberSelectionViewModel from eight Provider sources held in fixed order. The
 * factory never keeps a view model between calls.
 */
public final class CarrierPhoneNumberSelectionViewModel_Factory implements Factory<CarrierPhoneNumberSelectionViewModel> {
  /**
   * Each field holds a source, not a value, so nothing is fetched until get() runs and building
   * the factory builds no dependency.
   */
  private final Provider<GetHistoricalCarrierNumbersUseCase> historicalCarrierNumbersUseCaseProvider;

  private final Provider<VerifyForwardingRepository> verifyForwardingRepositoryProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<RemoveCarrierPhoneUseCase> removeCarrierPhoneUseCaseProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<GetUserDevicePhoneNumberUseCase> getUserDevicePhoneNumberUseCaseProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<Dialtrack> dialtrackProvider;

  /**
   * Stores the eight providers without checking them for null; a null provider only fails later,
   * as a NullPointerException when get() dereferences it.
   */
  public CarrierPhoneNumberSelectionViewModel_Factory(
      Provider<GetHistoricalCarrierNumbersUseCase> historicalCarrierNumbersUseCaseProvider,
      Provider<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      Provider<AppLog> appLogProvider,
      Provider<RemoveCarrierPhoneUseCase> removeCarrierPhoneUseCaseProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<GetUserDevicePhoneNumberUseCase> getUserDevicePhoneNumberUseCaseProvider,
      Provider<SettingsProvider> settingsProviderProvider, Provider<Dialtrack> dialtrackProvider) {
    // The order of these assignments does not matter; only the argument order in get() decides the
    // order in which providers are queried.
    this.historicalCarrierNumbersUseCaseProvider = historicalCarrierNumbersUseCaseProvider;
    this.verifyForwardingRepositoryProvider = verifyForwardingRepositoryProvider;
    this.appLogProvider = appLogProvider;
    this.removeCarrierPhoneUseCaseProvider = removeCarrierPhoneUseCaseProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.getUserDevicePhoneNumberUseCaseProvider = getUserDevicePhoneNumberUseCaseProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.dialtrackProvider = dialtrackProvider;
  }

  @Override
  public CarrierPhoneNumberSelectionViewModel get() {
    // Each call queries all eight providers again, left to right in argument order, so a provider
    // that makes a new object per call yields a new dependency for every view model. Whatever a
    // provider returns, null included, is forwarded unchanged.
    return newInstance(historicalCarrierNumbersUseCaseProvider.get(), verifyForwardingRepositoryProvider.get(), appLogProvider.get(), removeCarrierPhoneUseCaseProvider.get(), phoneNumberUtilProvider.get(), getUserDevicePhoneNumberUseCaseProvider.get(), settingsProviderProvider.get(), dialtrackProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these arguments in the same order, and
   * adds no caching or checks.
   */
  public static CarrierPhoneNumberSelectionViewModel_Factory create(
      Provider<GetHistoricalCarrierNumbersUseCase> historicalCarrierNumbersUseCaseProvider,
      Provider<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      Provider<AppLog> appLogProvider,
      Provider<RemoveCarrierPhoneUseCase> removeCarrierPhoneUseCaseProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<GetUserDevicePhoneNumberUseCase> getUserDevicePhoneNumberUseCaseProvider,
      Provider<SettingsProvider> settingsProviderProvider, Provider<Dialtrack> dialtrackProvider) {
    return new CarrierPhoneNumberSelectionViewModel_Factory(historicalCarrierNumbersUseCaseProvider, verifyForwardingRepositoryProvider, appLogProvider, removeCarrierPhoneUseCaseProvider, phoneNumberUtilProvider, getUserDevicePhoneNumberUseCaseProvider, settingsProviderProvider, dialtrackProvider);
  }

  public static CarrierPhoneNumberSelectionViewModel newInstance(
      GetHistoricalCarrierNumbersUseCase historicalCarrierNumbersUseCase,
      VerifyForwardingRepository verifyForwardingRepository, AppLog appLog,
      RemoveCarrierPhoneUseCase removeCarrierPhoneUseCase, PhoneNumberUtil phoneNumberUtil,
      GetUserDevicePhoneNumberUseCase getUserDevicePhoneNumberUseCase,
      SettingsProvider settingsProvider, Dialtrack dialtrack) {
    // Forwards the eight arguments in the order received and adds no null checks, so this method
    // alone never rejects an argument.
    return new CarrierPhoneNumberSelectionViewModel(historicalCarrierNumbersUseCase, verifyForwardingRepository, appLog, removeCarrierPhoneUseCase, phoneNumberUtil, getUserDevicePhoneNumberUseCase, settingsProvider, dialtrack);
  }
}
