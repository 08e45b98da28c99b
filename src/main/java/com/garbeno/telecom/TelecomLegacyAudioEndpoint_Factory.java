/*
 * Builds TelecomLegacyAudioEndpoint objects by pairing the injected Application and AppLog with
 * three values given per call: a BluetoothDevice, a Connection and a RouteType. Because get takes
 * those call arguments, the class does not implement Dagger's Factory;
 * TelecomLegacyAudioEndpoint_Factory_Impl exposes it through TelecomLegacyAudioEndpoint.Factory
 * instead.
 */
package com.garbeno.telecom;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.telecom.Connection;

import com.garbeno.logging.AppLog;

import javax.inject.Provider;

public final class TelecomLegacyAudioEndpoint_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppLog> logProvider;

  public TelecomLegacyAudioEndpoint_Factory(Provider<Application> applicationProvider,
      Provider<AppLog> logProvider) {
    this.applicationProvider = applicationProvider;
    this.logProvider = logProvider;
  }

  public TelecomLegacyAudioEndpoint get(BluetoothDevice device, Connection connection,
      TelecomAudioEndpoint.RouteType routeType) {
    // Both providers are read on every call, and the device, connection and route type go to
    // newInstance unchecked.
    return newInstance(applicationProvider.get(), logProvider.get(), device, connection, routeType);
  }

  public static TelecomLegacyAudioEndpoint_Factory create(Provider<Application> applicationProvider,
      Provider<AppLog> logProvider) {
    return new TelecomLegacyAudioEndpoint_Factory(applicationProvider, logProvider);
  }

  public static TelecomLegacyAudioEndpoint newInstance(Application application, AppLog log,
      BluetoothDevice device, Connection connection, TelecomAudioEndpoint.RouteType routeType) {
    return new TelecomLegacyAudioEndpoint(application, log, device, connection, routeType);
  }
}
