/*
 * Supplies ShouldShowCarrierNumberDialogUseCaseImpl to dependency injection. The factory holds one
 * Provider per dependency, and get() resolves both and forwards them to the static newInstance,
 * which calls the constructor.
 */
package co.renmetor.usecase;

import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.settings.ui.domain.GetCarrierPhoneNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ShouldShowCarrierNumberDialogUseCaseImpl from two Provider sources; every get()
 * call constructs a new instance with new.
 */
public final class ShouldShowCarrierNumberDialogUseCaseImpl_Factory implements Factory<ShouldShowCarrierNumberDialogUseCaseImpl> {
  private final Provider<GetCarrierPhoneNumberUseCase> carrierPhoneNumberUseCase;

  private final Provider<SettingsProvider> settingsProvider;

  public ShouldShowCarrierNumberDialogUseCaseImpl_Factory(
      Provider<GetCarrierPhoneNumberUseCase> carrierPhoneNumberUseCase,
      Provider<SettingsProvider> settingsProvider) {
    this.carrierPhoneNumberUseCase = carrierPhoneNumberUseCase;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShouldShowCarrierNumberDialogUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the phone number source is asked before the
    // settings source. If either get() throws, no use case is built.
    return newInstance(carrierPhoneNumberUseCase.get(), settingsProvider.get());
  }

  public static ShouldShowCarrierNumberDialogUseCaseImpl_Factory create(
      Provider<GetCarrierPhoneNumberUseCase> carrierPhoneNumberUseCase,
      Provider<SettingsProvider> settingsProvider) {
    // This gives the same result as calling the constructor. The Providers are stored without any
    // check, so a null one only fails with NullPointerException at the first get().
    return new ShouldShowCarrierNumberDialogUseCaseImpl_Factory(carrierPhoneNumberUseCase, settingsProvider);
  }

  public static ShouldShowCarrierNumberDialogUseCaseImpl newInstance(
      GetCarrierPhoneNumberUseCase carrierPhoneNumberUseCase, SettingsProvider settingsProvider) {
    return new ShouldShowCarrierNumberDialogUseCaseImpl(carrierPhoneNumberUseCase, settingsProvider);
  }
}
