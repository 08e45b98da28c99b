package co.renmetor.permissionsonboarding.carriernumber;

import co.renmetor.permissionsonboarding.verifyforwarding.VerifyForwardingRepository;

import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.settings.provider.SettingsProvider;

import io.michaelrocks.libphonenumber.android.b_2;

import rf.e_2;
import rf.i_2;

/**
 * Same shape as the selection view model factory but with four sources, all of types that factory
 * also uses.
 */
public final class VerifyCarrierPhoneViewModel_Factory implements e_2<VerifyCarrierPhoneViewModel> {
  private final i_2<VerifyForwardingRepository> verifyForwardingRepositoryProvider;

  private final i_2<b_2> phoneNumberUtilProvider;

  private final i_2<SettingsProvider> settingsProviderProvider;

  private final i_2<Dialtrack> dialtrackProvider;

  public VerifyCarrierPhoneViewModel_Factory(
      i_2<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      i_2<b_2> phoneNumberUtilProvider, i_2<SettingsProvider> settingsProviderProvider,
      i_2<Dialtrack> dialtrackProvider) {
    this.verifyForwardingRepositoryProvider = verifyForwardingRepositoryProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.dialtrackProvider = dialtrackProvider;
  }

  @Override
  public VerifyCarrierPhoneViewModel get() {
    // Resolves all four sources on every call and returns a new VerifyCarrierPhoneViewModel each
    // time. Argument order matches the newInstance parameters.
    return newInstance(verifyForwardingRepositoryProvider.get(), phoneNumberUtilProvider.get(), settingsProviderProvider.get(), dialtrackProvider.get());
  }

  public static VerifyCarrierPhoneViewModel_Factory create(
      i_2<VerifyForwardingRepository> verifyForwardingRepositoryProvider,
      i_2<b_2> phoneNumberUtilProvider, i_2<SettingsProvider> settingsProviderProvider,
      i_2<Dialtrack> dialtrackProvider) {
    return new VerifyCarrierPhoneViewModel_Factory(verifyForwardingRepositoryProvider, phoneNumberUtilProvider, settingsProviderProvider, dialtrackProvider);
  }

  /**
   * Single construction point used by get(). A constructor change must be matched here and in the
   * factory's list of sources.
   */
  public static VerifyCarrierPhoneViewModel newInstance(
      VerifyForwardingRepository verifyForwardingRepository, b_2 phoneNumberUtil,
      SettingsProvider settingsProvider, Dialtrack dialtrack) {
    return new VerifyCarrierPhoneViewModel(verifyForwardingRepository, phoneNumberUtil, settingsProvider, dialtrack);
  }
}
