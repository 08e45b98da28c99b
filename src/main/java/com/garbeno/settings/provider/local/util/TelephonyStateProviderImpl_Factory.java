/*
 * Supplies TelephonyStateProviderImpl by combining the Application with libphonenumber's
 * PhoneNumberUtil and the platform PowerManager and TelephonyManager services. The four providers
 * are stored at construction and resolved together on each get, which then calls newInstance to
 * run the constructor.
 */
package com.garbeno.settings.provider.local.util;

import android.app.Application;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class TelephonyStateProviderImpl_Factory implements Factory<TelephonyStateProviderImpl> {
  /**
   * The Application arrives through a provider like the system services, so no context is captured
   * when this factory is created.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public TelephonyStateProviderImpl_Factory(Provider<Application> applicationProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public TelephonyStateProviderImpl get() {
    // All four providers are called on every get, and a new TelephonyStateProviderImpl is built
    // each time. Whether the system services are the same objects across calls depends on their
    // own bindings.
    return newInstance(applicationProvider.get(), phoneNumberUtilProvider.get(), powerManagerProvider.get(), telephonyManagerProvider.get());
  }

  public static TelephonyStateProviderImpl_Factory create(
      Provider<Application> applicationProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new TelephonyStateProviderImpl_Factory(applicationProvider, phoneNumberUtilProvider, powerManagerProvider, telephonyManagerProvider);
  }

  /**
   * Arguments must arrive in the order application, phone number utility, power manager, telephony
   * manager, which is the same order the constructor takes.
   */
  public static TelephonyStateProviderImpl newInstance(Application application,
      PhoneNumberUtil phoneNumberUtil, PowerManager powerManager,
      TelephonyManager telephonyManager) {
    return new TelephonyStateProviderImpl(application, phoneNumberUtil, powerManager, telephonyManager);
  }
}
