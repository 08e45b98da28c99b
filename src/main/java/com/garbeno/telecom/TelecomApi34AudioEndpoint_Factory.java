/*
 * Builds TelecomApi34AudioEndpoint objects by pairing two injected values, Application and AppLog,
 * with three values given per call: a CallEndpoint, a Connection and a RouteType. Because get
 * takes those call arguments, the class does not implement Dagger's Factory;
 * TelecomApi34AudioEndpoint_Factory_Impl exposes it through TelecomApi34AudioEndpoint.Factory
 * instead.
 */
package com.garbeno.telecom;

import android.app.Application;
import android.telecom.CallEndpoint;
import android.telecom.Connection;

import com.garbeno.logging.AppLog;

import javax.inject.Provider;

public final class TelecomApi34AudioEndpoint_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AppLog> logProvider;

  public TelecomApi34AudioEndpoint_Factory(Provider<Application> applicationProvider,
      Provider<AppLog> logProvider) {
    this.applicationProvider = applicationProvider;
    this.logProvider = logProvider;
  }

  public TelecomApi34AudioEndpoint get(CallEndpoint endpoint, Connection connection,
      TelecomAudioEndpoint.RouteType routeType) {
    // Both providers are read on every call, and the three caller values pass through unchecked to
    // newInstance.
    return newInstance(applicationProvider.get(), logProvider.get(), endpoint, connection, routeType);
  }

  public static TelecomApi34AudioEndpoint_Factory create(Provider<Application> applicationProvider,
      Provider<AppLog> logProvider) {
    return new TelecomApi34AudioEndpoint_Factory(applicationProvider, logProvider);
  }

  public static TelecomApi34AudioEndpoint newInstance(Application application, AppLog log,
      CallEndpoint endpoint, Connection connection, TelecomAudioEndpoint.RouteType routeType) {
    return new TelecomApi34AudioEndpoint(application, log, endpoint, connection, routeType);
  }
}
