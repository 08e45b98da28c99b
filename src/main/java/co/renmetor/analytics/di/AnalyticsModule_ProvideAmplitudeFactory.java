/*
 * Builds an AmplitudeClient for the dependency graph by handing the Application and a
 * DeviceIdProvider to AnalyticsModule.provideAmplitude, either from providers through get or from
 * plain values through the static method.
 */
package co.renmetor.analytics.di;

import android.app.Application;

import com.garbeno.core.util.DeviceIdProvider;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // Resolves both providers on every call, so each get() asks the module for a client again.
    return provideAmplitude(applicationProvider.get(), deviceIdProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeFactory create(
      Provider<Application> applicationProvider, Provider<DeviceIdProvider> deviceIdProvider) {
    return new AnalyticsModule_ProvideAmplitudeFactory(applicationProvider, deviceIdProvider);
  }

  public static AmplitudeClient provideAmplitude(Application application,
      DeviceIdProvider deviceIdProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAmplitude(application, deviceIdProvider));
  }
}
