/*
 * Builds GetNativeDialerInterceptionsUseCaseImpl objects for Dagger from five dependencies: an
 * AppLog, the platform DevicePolicyManager, a RawNumberFormatter, a UserRepository and a
 * SettingsProvider. The constructor or create stores one Provider per dependency in final fields.
 * get() resolves them and passes them in a fixed order to newInstance, which calls the use case
 * constructor. newInstance can also be called directly with ready instances, skipping the
 * Providers.
 */
package com.garbeno.settings.ui.domain;

import android.app.admin.DevicePolicyManager;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNativeDialerInterceptionsUseCaseImpl_Factory implements Factory<GetNativeDialerInterceptionsUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  /**
   * DevicePolicyManager is an Android system service. This factory does no lookup of its own, so
   * the bound Provider must supply it.
   */
  private final Provider<DevicePolicyManager> devicePolicyManagerProvider;

  private final Provider<RawNumberFormatter> rawNumberFormatterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public GetNativeDialerInterceptionsUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DevicePolicyManager> devicePolicyManagerProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.appLogProvider = appLogProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetNativeDialerInterceptionsUseCaseImpl get() {
    // A new use case is built per call. Whether dependencies are shared between results depends
    // only on what each Provider returns; this factory caches none of them.
    return newInstance(appLogProvider.get(), devicePolicyManagerProvider.get(), rawNumberFormatterProvider.get(), userRepositoryProvider.get(), settingsProvider.get());
  }

  public static GetNativeDialerInterceptionsUseCaseImpl_Factory create(
      Provider<AppLog> appLogProvider, Provider<DevicePolicyManager> devicePolicyManagerProvider,
      Provider<RawNumberFormatter> rawNumberFormatterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new GetNativeDialerInterceptionsUseCaseImpl_Factory(appLogProvider, devicePolicyManagerProvider, rawNumberFormatterProvider, userRepositoryProvider, settingsProvider);
  }

  /**
   * Takes already resolved instances and passes them to the constructor unchanged, with no checks,
   * so a null from any Provider reaches the use case as is. Here rawNumberFormatter is the third
   * parameter, while in GetInterceptEntryCallerIdsUseCaseImpl_Factory it is the last, so keep each
   * order when editing either file.
   */
  public static GetNativeDialerInterceptionsUseCaseImpl newInstance(AppLog appLog,
      DevicePolicyManager devicePolicyManager, RawNumberFormatter rawNumberFormatter,
      UserRepository userRepository, SettingsProvider settingsProvider) {
    return new GetNativeDialerInterceptionsUseCaseImpl(appLog, devicePolicyManager, rawNumberFormatter, userRepository, settingsProvider);
  }
}
