package co.renmetor.notifications.system;

import android.content.Context;

import com.garbeno.router.launch.LaunchRouter;

import rf.e_2;
import rf.i_2;

/**
 * Supplies UserLogoutActionToNotificationMapper, which needs both a Context and a LaunchRouter.
 */
public final class UserLogoutActionToNotificationMapper_Factory implements e_2<UserLogoutActionToNotificationMapper> {
  private final i_2<Context> contextProvider;

  private final i_2<LaunchRouter> routerProvider;

  public UserLogoutActionToNotificationMapper_Factory(i_2<Context> contextProvider,
      i_2<LaunchRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Reads the context before the router, then builds a new mapper. This happens on every call.
   */
  @Override
  public UserLogoutActionToNotificationMapper get() {
    return newInstance(contextProvider.get(), routerProvider.get());
  }

  public static UserLogoutActionToNotificationMapper_Factory create(
      i_2<Context> contextProvider, i_2<LaunchRouter> routerProvider) {
    return new UserLogoutActionToNotificationMapper_Factory(contextProvider, routerProvider);
  }

  public static UserLogoutActionToNotificationMapper newInstance(Context context,
      LaunchRouter router) {
    return new UserLogoutActionToNotificationMapper(context, router);
  }
}
