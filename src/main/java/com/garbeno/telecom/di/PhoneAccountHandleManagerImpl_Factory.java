package com.garbeno.telecom.di;

import android.app.Application;
import android.telecom.TelecomManager;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.SystemPermissions;

import inject.Button2;
import inject.PresenceFactory;

/**
 * Builds PhoneAccountHandleManagerImpl from a log, the Application, TelecomManager and system
 * permissions.
 */
public final class PhoneAccountHandleManagerImpl_Factory implements Button2<PhoneAccountHandleManagerImpl> {
  private final PresenceFactory<AppLog> logProvider;

  private final PresenceFactory<Application> applicationProvider;

  private final PresenceFactory<TelecomManager> telecomManagerProvider;

  private final PresenceFactory<SystemPermissions> permissionsProvider;

  public PhoneAccountHandleManagerImpl_Factory(PresenceFactory<AppLog> logProvider,
      PresenceFactory<Application> applicationProvider,
      PresenceFactory<TelecomManager> telecomManagerProvider,
      PresenceFactory<SystemPermissions> permissionsProvider) {
    this.logProvider = logProvider;
    this.applicationProvider = applicationProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public PhoneAccountHandleManagerImpl get() {
    // All four providers are asked on every call, in constructor order: log, application, telecom
    // manager, permissions. Each call gives a new manager.
    return newInstance(logProvider.get(), applicationProvider.get(), telecomManagerProvider.get(), permissionsProvider.get());
  }

  public static PhoneAccountHandleManagerImpl_Factory create(
      PresenceFactory<AppLog> logProvider, PresenceFactory<Application> applicationProvider,
      PresenceFactory<TelecomManager> telecomManagerProvider,
      PresenceFactory<SystemPermissions> permissionsProvider) {
    return new PhoneAccountHandleManagerImpl_Factory(logProvider, applicationProvider, telecomManagerProvider, permissionsProvider);
  }

  /**
   * Static path for callers that already hold the four values. Argument order must track the
   * PhoneAccountHandleManagerImpl constructor.
   */
  public static PhoneAccountHandleManagerImpl newInstance(AppLog log, Application application,
      TelecomManager telecomManager, SystemPermissions permissions) {
    return new PhoneAccountHandleManagerImpl(log, application, telecomManager, permissions);
  }
}
