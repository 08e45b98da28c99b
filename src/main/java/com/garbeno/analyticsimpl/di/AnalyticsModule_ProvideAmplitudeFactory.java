package com.garbeno.analyticsimpl.di;

import android.app.Application;

import com.garbeno.core.util.DeviceIdProvider;

import amplitude.Border;

import inject.BadgeDefaults;
import inject.Button2;
import inject.ValueProvider;

/**
 * Builds the Border that DefaultAppAnalyticsImpl receives as its amplitude client.
 * AnalyticsModule.createAmplitudeClient does the work, and this class only wires in its two
 * inputs.
 */
public final class AnalyticsModule_ProvideAmplitudeFactory implements Button2<Border> {
  private final ValueProvider<Application> applicationProvider;

  private final ValueProvider<DeviceIdProvider> deviceIdProvider;

  public AnalyticsModule_ProvideAmplitudeFactory(ValueProvider<Application> applicationProvider,
      ValueProvider<DeviceIdProvider> deviceIdProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public Border get() {
    return newInstance(applicationProvider.get(), deviceIdProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeFactory create(
      ValueProvider<Application> applicationProvider, ValueProvider<DeviceIdProvider> deviceIdProvider) {
    return new AnalyticsModule_ProvideAmplitudeFactory(applicationProvider, deviceIdProvider);
  }

  public static Border newInstance(Application application, DeviceIdProvider deviceIdProvider) {
    // Goes through the single AnalyticsModule.instance, so all calls share any state the module
    // keeps. The result passes through BadgeDefaults.checkProvided before it is returned.
    return BadgeDefaults.checkProvided(AnalyticsModule.instance.createAmplitudeClient(application, deviceIdProvider));
  }
}
