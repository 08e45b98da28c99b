/*
 * Dagger factory for TelemetryShellConfiguratorImpl that holds providers for app metadata and
 * Android resources and combines one value from each on every get() call. create wraps the given
 * providers, and newInstance builds directly from ready values.
 */
package co.renmetor.telemetry;

import android.content.res.Resources;

import com.garbeno.core.util.AppMetadataProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelemetryShellConfiguratorImpl_Factory implements Factory<TelemetryShellConfiguratorImpl> {
  private final Provider<AppMetadataProvider> appMetadataProvider;

  private final Provider<Resources> resourcesProvider;

  public TelemetryShellConfiguratorImpl_Factory(Provider<AppMetadataProvider> appMetadataProvider,
      Provider<Resources> resourcesProvider) {
    this.appMetadataProvider = appMetadataProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TelemetryShellConfiguratorImpl get() {
    // Metadata is fetched before resources, following Java's left-to-right argument order, and a
    // new configurator is constructed on every call.
    return newInstance(appMetadataProvider.get(), resourcesProvider.get());
  }

  public static TelemetryShellConfiguratorImpl_Factory create(
      Provider<AppMetadataProvider> appMetadataProvider, Provider<Resources> resourcesProvider) {
    return new TelemetryShellConfiguratorImpl_Factory(appMetadataProvider, resourcesProvider);
  }

  public static TelemetryShellConfiguratorImpl newInstance(AppMetadataProvider appMetadataProvider,
      Resources resources) {
    return new TelemetryShellConfiguratorImpl(appMetadataProvider, resources);
  }
}
