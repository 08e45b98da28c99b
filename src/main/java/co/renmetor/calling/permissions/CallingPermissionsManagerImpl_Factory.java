/*
 * Builds CallingPermissionsManagerImpl objects from four providers for a Dagger graph. The
 * constructor and create only store the providers. Nothing is resolved until get(), which resolves
 * the log, phone-account and system-permission values, wraps the router provider in a Lazy, and
 * hands all four to newInstance. Within this class, newInstance is where the manager's constructor
 * is called, so get() and direct callers build it the same way.
 */
package co.renmetor.calling.permissions;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.SystemPermissions;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import com.garbeno.telecom.PhoneAccountHandleManager;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallingPermissionsManagerImpl_Factory implements Factory<CallingPermissionsManagerImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<PermissionsOnboardingRouter> permissionsOnboardingRouter;

  private final Provider<PhoneAccountHandleManager> phoneAccountHandleManager;

  private final Provider<SystemPermissions> systemPermissions;

  /**
   * Keeps the four holders as given. None is called or null-checked here, so a problem with a
   * holder shows up only when get() runs.
   */
  public CallingPermissionsManagerImpl_Factory(Provider<AppLog> appLog,
      Provider<PermissionsOnboardingRouter> permissionsOnboardingRouter,
      Provider<PhoneAccountHandleManager> phoneAccountHandleManager,
      Provider<SystemPermissions> systemPermissions) {
    this.appLog = appLog;
    this.permissionsOnboardingRouter = permissionsOnboardingRouter;
    this.phoneAccountHandleManager = phoneAccountHandleManager;
    this.systemPermissions = systemPermissions;
  }

  @Override
  public CallingPermissionsManagerImpl get() {
    // The router holder is not resolved with get() like the other three. It goes through DoubleCheck.lazy to
    // match newInstance, which takes a Lazy rather than a router.
    return newInstance(appLog.get(), DoubleCheck.lazy(permissionsOnboardingRouter), phoneAccountHandleManager.get(), systemPermissions.get());
  }

  /**
   * Equivalent to the constructor. It is offered as a static entry point and does no extra work.
   */
  public static CallingPermissionsManagerImpl_Factory create(
      Provider<AppLog> appLog,
      Provider<PermissionsOnboardingRouter> permissionsOnboardingRouter,
      Provider<PhoneAccountHandleManager> phoneAccountHandleManager,
      Provider<SystemPermissions> systemPermissions) {
    return new CallingPermissionsManagerImpl_Factory(appLog, permissionsOnboardingRouter, phoneAccountHandleManager, systemPermissions);
  }

  /**
   * A caller using this directly must supply the router already wrapped in a Lazy.
   */
  public static CallingPermissionsManagerImpl newInstance(AppLog appLog,
      Lazy<PermissionsOnboardingRouter> permissionsOnboardingRouter,
      PhoneAccountHandleManager phoneAccountHandleManager, SystemPermissions systemPermissions) {
    // Arguments pass straight through in the same order. The Lazy is not resolved here, so
    // building the manager does not build the router.
    return new CallingPermissionsManagerImpl(appLog, permissionsOnboardingRouter, phoneAccountHandleManager, systemPermissions);
  }
}
