package co.renmetor.usecase;

import location.LocationProviderClient;

import android.net.wifi.WifiManager;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.logging.AppLog;
import com.garbeno.permissions.SystemPermissions;

import rf.e_2;
import rf.i_2;

/**
 * Builds GatherUserLocationUseCaseImpl from a logger, connectivity manager, location client,
 * permission helper and Android WifiManager. All are resolved per get().
 */
public final class GatherUserLocationUseCaseImpl_Factory implements e_2<GatherUserLocationUseCaseImpl> {
  private final i_2<AppLog> appLogProvider;

  /**
   * Typed DialpadConnectivityManager, not android.net.ConnectivityManager, though the parameter is
   * named connectivityManager.
   */
  private final i_2<DialpadConnectivityManager> connectivityManagerProvider;

  private final i_2<LocationProviderClient> locationProviderClientProvider;

  private final i_2<SystemPermissions> systemPermissionsProvider;

  private final i_2<WifiManager> wifiManagerProvider;

  public GatherUserLocationUseCaseImpl_Factory(i_2<AppLog> appLogProvider,
      i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<LocationProviderClient> locationProviderClientProvider,
      i_2<SystemPermissions> systemPermissionsProvider,
      i_2<WifiManager> wifiManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
    this.systemPermissionsProvider = systemPermissionsProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public GatherUserLocationUseCaseImpl get() {
    // Each call resolves all five providers in constructor order and returns a new instance.
    return newInstance(appLogProvider.get(), connectivityManagerProvider.get(), locationProviderClientProvider.get(), systemPermissionsProvider.get(), wifiManagerProvider.get());
  }

  public static GatherUserLocationUseCaseImpl_Factory create(i_2<AppLog> appLogProvider,
      i_2<DialpadConnectivityManager> connectivityManagerProvider,
      i_2<LocationProviderClient> locationProviderClientProvider,
      i_2<SystemPermissions> systemPermissionsProvider,
      i_2<WifiManager> wifiManagerProvider) {
    return new GatherUserLocationUseCaseImpl_Factory(appLogProvider, connectivityManagerProvider, locationProviderClientProvider, systemPermissionsProvider, wifiManagerProvider);
  }

  /**
   * Direct construction from resolved values; argument order must match the constructor.
   */
  public static GatherUserLocationUseCaseImpl newInstance(AppLog appLog,
      DialpadConnectivityManager connectivityManager, LocationProviderClient locationProviderClient,
      SystemPermissions systemPermissions, WifiManager wifiManager) {
    return new GatherUserLocationUseCaseImpl(appLog, connectivityManager, locationProviderClient, systemPermissions, wifiManager);
  }
}
