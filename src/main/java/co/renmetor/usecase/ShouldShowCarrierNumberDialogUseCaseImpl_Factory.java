package co.renmetor.usecase;

import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase;

import rf.Button2;
import rf.PresenceFactory;

/**
 * Builds ShouldShowCarrierNumberDialogUseCaseImpl from two PresenceFactory sources; every get()
 * call constructs a new instance with new.
 */
public final class ShouldShowCarrierNumberDialogUseCaseImpl_Factory implements Button2<ShouldShowCarrierNumberDialogUseCaseImpl> {
  private final PresenceFactory<GetCarrierPhoneNumberUseCase> carrierPhoneNumberUseCase;

  private final PresenceFactory<SettingsProvider> settingsProvider;

  public ShouldShowCarrierNumberDialogUseCaseImpl_Factory(
      PresenceFactory<GetCarrierPhoneNumberUseCase> carrierPhoneNumberUseCase,
      PresenceFactory<SettingsProvider> settingsProvider) {
    this.carrierPhoneNumberUseCase = carrierPhoneNumberUseCase;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShouldShowCarrierNumberDialogUseCaseImpl get() {
    // Both sources are resolved here, on each call, and not when the factory is built, so a null
    // source only fails at this point.
    return newInstance(carrierPhoneNumberUseCase.get(), settingsProvider.get());
  }

  public static ShouldShowCarrierNumberDialogUseCaseImpl_Factory create(
      PresenceFactory<GetCarrierPhoneNumberUseCase> carrierPhoneNumberUseCase,
      PresenceFactory<SettingsProvider> settingsProvider) {
    return new ShouldShowCarrierNumberDialogUseCaseImpl_Factory(carrierPhoneNumberUseCase, settingsProvider);
  }

  public static ShouldShowCarrierNumberDialogUseCaseImpl newInstance(
      GetCarrierPhoneNumberUseCase carrierPhoneNumberUseCase, SettingsProvider settingsProvider) {
    return new ShouldShowCarrierNumberDialogUseCaseImpl(carrierPhoneNumberUseCase, settingsProvider);
  }
}
