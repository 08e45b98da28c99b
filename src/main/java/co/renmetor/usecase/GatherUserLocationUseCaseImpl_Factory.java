/*
 * Builds GatherUserLocationUseCaseImpl from five providers: a log, a connectivity manager, Google
 * Play services' FusedLocationProviderClient, a permissions helper and Android's WifiManager. get
 * resolves them in that order and passes them to newInstance, returning a new use case per call.
 * These platform objects reach the use case only through this factory's inputs, so whoever calls
 * create or newInstance decides which instances are used.
 */
package co.renmetor.usecase;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.net.wifi.WifiManager;

import com.garbeno.connectivity.DialpadConnectivityManager;
import com.garbeno.logging.AppLog;
import com.garbeno.permissions.SystemPermissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GatherUserLocationUseCaseImpl_Factory implements Factory<GatherUserLocationUseCaseImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<DialpadConnectivityManager> connectivityManagerProvider;

  private final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  private final Provider<SystemPermissions> systemPermissionsProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Stores the providers only; the location client, WifiManager and other dependencies are not
   * obtained until get runs.
   */
  public GatherUserLocationUseCaseImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.appLogProvider = appLogProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
    this.systemPermissionsProvider = systemPermissionsProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public GatherUserLocationUseCaseImpl get() {
    // The WifiManager provider is asked last, so a failure in any earlier provider means it is
    // never called.
    return newInstance(appLogProvider.get(), connectivityManagerProvider.get(), locationProviderClientProvider.get(), systemPermissionsProvider.get(), wifiManagerProvider.get());
  }

  public static GatherUserLocationUseCaseImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<DialpadConnectivityManager> connectivityManagerProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new GatherUserLocationUseCaseImpl_Factory(appLogProvider, connectivityManagerProvider, locationProviderClientProvider, systemPermissionsProvider, wifiManagerProvider);
  }

  /**
   * Parameter order follows the GatherUserLocationUseCaseImpl constructor: the log first and the
   * WifiManager last.
   */
  public static GatherUserLocationUseCaseImpl newInstance(AppLog appLog,
      DialpadConnectivityManager connectivityManager, FusedLocationProviderClient locationProviderClient,
      SystemPermissions systemPermissions, WifiManager wifiManager) {
    return new GatherUserLocationUseCaseImpl(appLog, connectivityManager, locationProviderClient, systemPermissions, wifiManager);
  }
}
