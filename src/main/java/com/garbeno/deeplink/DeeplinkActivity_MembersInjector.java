/*
 * Sets DeeplinkActivity's injected fields one by one; each method writes straight to a field, so
 * those fields must be reachable from this package, and nothing checks for null.
 */
package com.garbeno.deeplink;

import com.garbeno.logging.AppLog;
import com.garbeno.router.launch.LaunchRouter;

public final class DeeplinkActivity_MembersInjector {
  public static void injectDeeplinkHandlerFactory(DeeplinkActivity instance,
      DeeplinkHandlerFactory deeplinkHandlerFactory) {
    instance.deeplinkHandlerFactory = deeplinkHandlerFactory;
  }

  public static void injectLaunchRouter(DeeplinkActivity instance, LaunchRouter launchRouter) {
    instance.launchRouter = launchRouter;
  }

  public static void injectAppLog(DeeplinkActivity instance, AppLog appLog) {
    instance.appLog = appLog;
  }
}
