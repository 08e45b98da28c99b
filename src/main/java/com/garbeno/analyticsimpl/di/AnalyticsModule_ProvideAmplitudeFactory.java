/*
 * create() stores a provider for the Application and one for the DeviceIdProvider. Each get()
 * reads both and calls newInstance(), which passes them to the module's shared INSTANCE. The
 * returned client is then checked for null. This factory keeps no client of its own, so each get()
 * calls the module method again.
 */
package com.garbeno.analyticsimpl.di;

import android.app.Application;

import com.garbeno.core.util.DeviceIdProvider;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the AmplitudeClient that DefaultAppAnalyticsImpl receives as its amplitude client.
 * AnalyticsModule.createAmplitudeClient does the work, and this class only wires in its two
 * inputs.
 */
public final class AnalyticsModule_ProvideAmplitudeFactory implements Factory<AmplitudeClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  public AnalyticsModule_ProvideAmplitudeFactory(Provider<Application> applicationProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public AmplitudeClient get() {
    // The Application is read first and the DeviceIdProvider second, matching the module method's
    // parameter order.
    return newInstance(applicationProvider.get(), deviceIdProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeFactory create(
      Provider<Application> applicationProvider, Provider<DeviceIdProvider> deviceIdProvider) {
    return new AnalyticsModule_ProvideAmplitudeFactory(applicationProvider, deviceIdProvider);
  }

  public static AmplitudeClient newInstance(Application application, DeviceIdProvider deviceIdProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing client fails here instead of later inside the analytics code.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createAmplitudeClient(application, deviceIdProvider));
  }
}
