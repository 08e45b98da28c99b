package co.renmetor.permissionsonboarding.carriernumber;

import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository;

import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetHistoricalCarrierNumbersUseCase;
import com.garbeno.settings.ui.domain.GetUserDevicePhoneNumberUseCase;
import com.garbeno.settings.ui.domain.RemoveCarrierPhoneUseCase;

import io.michaelrocks.libphonenumber.android.b_2;

import rf.e_2;
import rf.i_2;

/**
 * Builds a CarrierPhoneNumberSelectionViewModel from eight i_2 sources held in fixed order. The
 * factory never keeps a view model between calls.
 */
public final class CarrierPhoneNumberSelectionViewModel_Factory implements e_2<CarrierPhoneNumberSelectionViewModel> {
  private final i_2<GetHistoricalCarrierNumbersUseCase> historicalCarrierNumbersUseCaseProvider;

  private final i_2<VerifyForwardingRepository> verifyForwardingRepositoryProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<RemoveCarrierPhoneUseCase> removeCarrierPhoneUseCaseProvider;

  private final i_2<b_2> phoneNumberUtilProvider;

  private final i_2<GetUserDevicePhoneNumberUseCase> getUserDevicePhoneNumberUseCaseProvider;

  private final i_2<SettingsProvider> settingsProviderProvider;

  private final i_2<Dialtrack> dialtrackProvider;

  /**
   * Only stores the eight sources. None is asked for a value here, so building the factory does no
   * work on them.
   */
  public CarrierPhoneNumberSelectionViewModel_Factory(
      i_2<GetHistoricalCarrierNumbersUseCase> historicalCarrierNumbersUseCaseProvider,
      i_2<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      i_2<AppLog> appLogProvider,
      i_2<RemoveCarrierPhoneUseCase> removeCarrierPhoneUseCaseProvider,
      i_2<b_2> phoneNumberUtilProvider,
      i_2<GetUserDevicePhoneNumberUseCase> getUserDevicePhoneNumberUseCaseProvider,
      i_2<SettingsProvider> settingsProviderProvider, i_2<Dialtrack> dialtrackProvider) {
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
    // Every call asks each source for a value and constructs a new view model. A caller that needs
    // one shared instance must cache it. Arguments follow the view model's constructor order.
    return newInstance(historicalCarrierNumbersUseCaseProvider.get(), verifyForwardingRepositoryProvider.get(), appLogProvider.get(), removeCarrierPhoneUseCaseProvider.get(), phoneNumberUtilProvider.get(), getUserDevicePhoneNumberUseCaseProvider.get(), settingsProviderProvider.get(), dialtrackProvider.get());
  }

  /**
   * Same result as the constructor, reachable without naming the class with new.
   */
  public static CarrierPhoneNumberSelectionViewModel_Factory create(
      i_2<GetHistoricalCarrierNumbersUseCase> historicalCarrierNumbersUseCaseProvider,
      i_2<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      i_2<AppLog> appLogProvider,
      i_2<RemoveCarrierPhoneUseCase> removeCarrierPhoneUseCaseProvider,
      i_2<b_2> phoneNumberUtilProvider,
      i_2<GetUserDevicePhoneNumberUseCase> getUserDevicePhoneNumberUseCaseProvider,
      i_2<SettingsProvider> settingsProviderProvider, i_2<Dialtrack> dialtrackProvider) {
    return new CarrierPhoneNumberSelectionViewModel_Factory(historicalCarrierNumbersUseCaseProvider, verifyForwardingRepositoryProvider, appLogProvider, removeCarrierPhoneUseCaseProvider, phoneNumberUtilProvider, getUserDevicePhoneNumberUseCaseProvider, settingsProviderProvider, dialtrackProvider);
  }

  /**
   * Builds the view model from ready values, bypassing the sources. get() routes through here, so
   * both paths construct it the same way and a constructor change needs editing only this call.
   */
  public static CarrierPhoneNumberSelectionViewModel newInstance(
      GetHistoricalCarrierNumbersUseCase historicalCarrierNumbersUseCase,
      VerifyForwardingRepository verifyForwardingRepository, AppLog appLog,
      RemoveCarrierPhoneUseCase removeCarrierPhoneUseCase, b_2 phoneNumberUtil,
      GetUserDevicePhoneNumberUseCase getUserDevicePhoneNumberUseCase,
      SettingsProvider settingsProvider, Dialtrack dialtrack) {
    return new CarrierPhoneNumberSelectionViewModel(historicalCarrierNumbersUseCase, verifyForwardingRepository, appLog, removeCarrierPhoneUseCase, phoneNumberUtil, getUserDevicePhoneNumberUseCase, settingsProvider, dialtrack);
  }
}
