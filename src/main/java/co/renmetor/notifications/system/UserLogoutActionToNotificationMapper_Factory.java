/*
 * Provides UserLogoutActionToNotificationMapper objects to Dagger. The factory holds providers for
 * a Context and a LaunchRouter; get reads both and passes them, context first, to newInstance,
 * which calls the mapper's constructor.
 */
package co.renmetor.notifications.system;

import android.content.Context;

import com.garbeno.router.launch.LaunchRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserLogoutActionToNotificationMapper_Factory implements Factory<UserLogoutActionToNotificationMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<LaunchRouter> routerProvider;

  public UserLogoutActionToNotificationMapper_Factory(Provider<Context> contextProvider,
      Provider<LaunchRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UserLogoutActionToNotificationMapper get() {
    // Both providers are consulted on every call, so each request for the mapper produces a new
    // object built from the current Context and router.
    return newInstance(contextProvider.get(), routerProvider.get());
  }

  public static UserLogoutActionToNotificationMapper_Factory create(
      Provider<Context> contextProvider, Provider<LaunchRouter> routerProvider) {
    return new UserLogoutActionToNotificationMapper_Factory(contextProvider, routerProvider);
  }

  public static UserLogoutActionToNotificationMapper newInstance(Context context,
      LaunchRouter router) {
    return new UserLogoutActionToNotificationMapper(context, router);
  }
}
