/*
 * Builds a VerifyCarrierPhoneViewModel from four Provider fields: get() pulls one value from each
 * provider and passes them to newInstance, which calls the view model constructor directly. create
 * wraps the public constructor, and newInstance can be used on its own when the four dependencies
 * are already at hand.
 */
package co.renmetor.permissionsonboarding.carriernumber;

import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository;

import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.settings.provider.SettingsProvider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyCarrierPhoneViewModel_Factory implements Factory<VerifyCarrierPhoneViewModel> {
  private final Provider<VerifyForwardingRepository> verifyForwardingRepositoryProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  private final Provider<Dialtrack> dialtrackProvider;

  public VerifyCarrierPhoneViewModel_Factory(
      Provider<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<SettingsProvider> settingsProviderProvider,
      Provider<Dialtrack> dialtrackProvider) {
    this.verifyForwardingRepositoryProvider = verifyForwardingRepositoryProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.dialtrackProvider = dialtrackProvider;
  }

  @Override
  public VerifyCarrierPhoneViewModel get() {
    // Providers are queried on every call, left to right, and a fresh view model is returned each
    // time; the factory keeps no reference to it.
    return newInstance(verifyForwardingRepositoryProvider.get(), phoneNumberUtilProvider.get(), settingsProviderProvider.get(), dialtrackProvider.get());
  }

  public static VerifyCarrierPhoneViewModel_Factory create(
      Provider<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<SettingsProvider> settingsProviderProvider,
      Provider<Dialtrack> dialtrackProvider) {
    // Equivalent to the constructor: it stores the providers without fetching anything or checking
    // for null.
    return new VerifyCarrierPhoneViewModel_Factory(verifyForwardingRepositoryProvider, phoneNumberUtilProvider, settingsProviderProvider, dialtrackProvider);
  }

  public static VerifyCarrierPhoneViewModel newInstance(
      VerifyForwardingRepository verifyForwardingRepository, PhoneNumberUtil phoneNumberUtil,
      SettingsProvider settingsProvider, Dialtrack dialtrack) {
    // The argument order must match the view model constructor's parameter order: repository,
    // phone number utility, settings, dialtrack.
    return new VerifyCarrierPhoneViewModel(verifyForwardingRepository, phoneNumberUtil, settingsProvider, dialtrack);
  }
}
