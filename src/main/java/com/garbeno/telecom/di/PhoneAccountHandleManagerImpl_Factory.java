/*
 * Builds PhoneAccountHandleManagerImpl from four providers: log, Application, TelecomManager and
 * SystemPermissions. create and the constructor only store them. get reads each provider once per
 * call and passes the values to newInstance, which constructs a new manager every time. Unlike the
 * other factories this class sits in the di package, and like TelecomAudioUseCaseImpl_Factory it
 * uses dagger.internal.Provider.
 */
package com.garbeno.telecom.di;

import android.app.Application;
import android.telecom.TelecomManager;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.SystemPermissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneAccountHandleManagerImpl_Factory implements Factory<PhoneAccountHandleManagerImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TelecomManager> telecomManagerProvider;

  private final Provider<SystemPermissions> permissionsProvider;

  public PhoneAccountHandleManagerImpl_Factory(Provider<AppLog> logProvider,
      Provider<Application> applicationProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<SystemPermissions> permissionsProvider) {
    this.logProvider = logProvider;
    this.applicationProvider = applicationProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public PhoneAccountHandleManagerImpl get() {
    // Providers are read in the order log, application, telecom manager, permissions. An exception
    // from any of them propagates, and no manager is returned.
    return newInstance(logProvider.get(), applicationProvider.get(), telecomManagerProvider.get(), permissionsProvider.get());
  }

  public static PhoneAccountHandleManagerImpl_Factory create(
      Provider<AppLog> logProvider, Provider<Application> applicationProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<SystemPermissions> permissionsProvider) {
    return new PhoneAccountHandleManagerImpl_Factory(logProvider, applicationProvider, telecomManagerProvider, permissionsProvider);
  }

  public static PhoneAccountHandleManagerImpl newInstance(AppLog log, Application application,
      TelecomManager telecomManager, SystemPermissions permissions) {
    return new PhoneAccountHandleManagerImpl(log, application, telecomManager, permissions);
  }
}
