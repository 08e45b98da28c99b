package co.renmetor.calling.permissions;

import com.garbeno.logging.AppLog;
import com.garbeno.permissions.SystemPermissions;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import com.garbeno.telecom.PhoneAccountHandleManager;

import of.a_2;

import rf.d_2;
import rf.e_2;
import rf.i_2;

/**
 * Builds CallingPermissionsManagerImpl from four holders. It keeps no built instance, so every
 * get() returns a new object.
 */
public final class CallingPermissionsManagerImpl_Factory implements e_2<CallingPermissionsManagerImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<PermissionsOnboardingRouter> permissionsOnboardingRouter;

  private final i_2<PhoneAccountHandleManager> phoneAccountHandleManager;

  private final i_2<SystemPermissions> systemPermissions;

  public CallingPermissionsManagerImpl_Factory(i_2<AppLog> appLog,
      i_2<PermissionsOnboardingRouter> permissionsOnboardingRouter,
      i_2<PhoneAccountHandleManager> phoneAccountHandleManager,
      i_2<SystemPermissions> systemPermissions) {
    this.appLog = appLog;
    this.permissionsOnboardingRouter = permissionsOnboardingRouter;
    this.phoneAccountHandleManager = phoneAccountHandleManager;
    this.systemPermissions = systemPermissions;
  }

  @Override
  public CallingPermissionsManagerImpl get() {
    // The router holder is not resolved with get() like the other three. It goes through d_2.b to
    // match newInstance, which takes an a_2 rather than a router.
    return newInstance(appLog.get(), d_2.b(permissionsOnboardingRouter), phoneAccountHandleManager.get(), systemPermissions.get());
  }

  public static CallingPermissionsManagerImpl_Factory create(
      i_2<AppLog> appLog,
      i_2<PermissionsOnboardingRouter> permissionsOnboardingRouter,
      i_2<PhoneAccountHandleManager> phoneAccountHandleManager,
      i_2<SystemPermissions> systemPermissions) {
    return new CallingPermissionsManagerImpl_Factory(appLog, permissionsOnboardingRouter, phoneAccountHandleManager, systemPermissions);
  }

  /**
   * A caller using this directly must supply the router already wrapped in an a_2.
   */
  public static CallingPermissionsManagerImpl newInstance(AppLog appLog,
      a_2<PermissionsOnboardingRouter> permissionsOnboardingRouter,
      PhoneAccountHandleManager phoneAccountHandleManager, SystemPermissions systemPermissions) {
    return new CallingPermissionsManagerImpl(appLog, permissionsOnboardingRouter, phoneAccountHandleManager, systemPermissions);
  }
}
