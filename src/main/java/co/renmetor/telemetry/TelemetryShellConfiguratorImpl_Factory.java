package co.renmetor.telemetry;

import android.content.res.Resources;

import com.garbeno.core.util.AppMetadataProvider;

import rf.e_2;
import rf.i_2;

/**
 * Each get() makes a new configurator from the values the two providers return at that call.
 * Nothing is cached here.
 */
public final class TelemetryShellConfiguratorImpl_Factory implements e_2<TelemetryShellConfiguratorImpl> {
  private final i_2<AppMetadataProvider> appMetadataProvider;

  private final i_2<Resources> resourcesProvider;

  public TelemetryShellConfiguratorImpl_Factory(i_2<AppMetadataProvider> appMetadataProvider,
      i_2<Resources> resourcesProvider) {
    this.appMetadataProvider = appMetadataProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TelemetryShellConfiguratorImpl get() {
    return newInstance(appMetadataProvider.get(), resourcesProvider.get());
  }

  public static TelemetryShellConfiguratorImpl_Factory create(
      i_2<AppMetadataProvider> appMetadataProvider, i_2<Resources> resourcesProvider) {
    return new TelemetryShellConfiguratorImpl_Factory(appMetadataProvider, resourcesProvider);
  }

  /**
   * Arguments follow the constructor's order: metadata provider first, then Resources. Changing
   * that constructor means editing this call, get() and create() together.
   */
  public static TelemetryShellConfiguratorImpl newInstance(AppMetadataProvider appMetadataProvider,
      Resources resources) {
    return new TelemetryShellConfiguratorImpl(appMetadataProvider, resources);
  }
}
