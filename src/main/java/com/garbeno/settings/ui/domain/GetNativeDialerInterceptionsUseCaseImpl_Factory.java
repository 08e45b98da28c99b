package com.garbeno.settings.ui.domain;

import android.app.admin.DevicePolicyManager;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import rf.e_2;
import rf.i_2;

/**
 * Supplies GetNativeDialerInterceptionsUseCaseImpl with five dependencies, including the platform
 * DevicePolicyManager, all resolved on each get().
 */
public final class GetNativeDialerInterceptionsUseCaseImpl_Factory implements e_2<GetNativeDialerInterceptionsUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  private final i_2<DevicePolicyManager> devicePolicyManagerProvider;

  private final i_2<RawNumberFormatter> rawNumberFormatterProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<SettingsProvider> settingsProvider;

  public GetNativeDialerInterceptionsUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<DevicePolicyManager> devicePolicyManagerProvider,
      i_2<RawNumberFormatter> rawNumberFormatterProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<SettingsProvider> settingsProvider) {
    this.appLogProvider = appLogProvider;
    this.devicePolicyManagerProvider = devicePolicyManagerProvider;
    this.rawNumberFormatterProvider = rawNumberFormatterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetNativeDialerInterceptionsUseCaseImpl get() {
    // A new use case is built per call. Whether dependencies are shared between results depends
    // only on what each i_2 returns; this factory caches none of them.
    return newInstance(appLogProvider.get(), devicePolicyManagerProvider.get(), rawNumberFormatterProvider.get(), userRepositoryProvider.get(), settingsProvider.get());
  }

  public static GetNativeDialerInterceptionsUseCaseImpl_Factory create(
      i_2<AppLog> appLogProvider, i_2<DevicePolicyManager> devicePolicyManagerProvider,
      i_2<RawNumberFormatter> rawNumberFormatterProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<SettingsProvider> settingsProvider) {
    return new GetNativeDialerInterceptionsUseCaseImpl_Factory(appLogProvider, devicePolicyManagerProvider, rawNumberFormatterProvider, userRepositoryProvider, settingsProvider);
  }

  /**
   * Parameter types are all distinct, so swapping two arguments is a compile error rather than a
   * silent mix-up.
   */
  public static GetNativeDialerInterceptionsUseCaseImpl newInstance(AppLog appLog,
      DevicePolicyManager devicePolicyManager, RawNumberFormatter rawNumberFormatter,
      UserRepository userRepository, SettingsProvider settingsProvider) {
    return new GetNativeDialerInterceptionsUseCaseImpl(appLog, devicePolicyManager, rawNumberFormatter, userRepository, settingsProvider);
  }
}
