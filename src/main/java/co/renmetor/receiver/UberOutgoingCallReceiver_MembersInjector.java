/*
 * Sets the three injected fields of UberOutgoingCallReceiver: the login helper, the settings
 * provider and the raw number formatter. injectMembers pulls one value from each stored Provider
 * and assigns it through the matching static method. Nothing is injected at construction, so the
 * receiver's fields stay unset until injectMembers is called on it.
 */
package co.renmetor.receiver;

import co.renmetor.core.util.format.RawNumberFormatter;
import co.renmetor.util.LoginUtil;

import com.garbeno.settings.provider.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UberOutgoingCallReceiver_MembersInjector implements MembersInjector<UberOutgoingCallReceiver> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<RawNumberFormatter> rawNumberFormatterProvider;

  public UberOutgoingCallReceiver_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.settingsProvider = settingsProvider;
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
  }

  public static MembersInjector<UberOutgoingCallReceiver> create(
      Provider<LoginUtil> loginUtilProvider, Provider<SettingsProvider> settingsProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider) {
    return new UberOutgoingCallReceiver_MembersInjector(loginUtilProvider, settingsProvider, rawNumberFormatterProvider);
  }

  @Override
  public void injectMembers(UberOutgoingCallReceiver instance) {
    injectLoginUtil(instance, loginUtilProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectRawNumberFormatter(instance, rawNumberFormatterProvider.get());
  }

  /**
   * The static setters assign the receiver's fields directly, so those fields cannot be private.
   * The setters also let a caller set one field without the others.
   */
  public static void injectLoginUtil(UberOutgoingCallReceiver instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  public static void injectSettingsProvider(UberOutgoingCallReceiver instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectRawNumberFormatter(UberOutgoingCallReceiver instance,
      RawNumberFormatter rawNumberFormatter) {
    instance.rawNumberFormatter = rawNumberFormatter;
  }
}
