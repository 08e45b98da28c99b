/*
 * Static helpers that set the dependencies of a CallRedirectService one field at a time: logging,
 * call redirect, a coroutine scope, a login helper, a raw number formatter and settings. Each is a
 * single direct assignment with no checks.
 */
package co.renmetor.service;

import kotlinx.coroutines.CoroutineScope;
import co.renmetor.callredirect.CallRedirect;
import co.renmetor.util.LoginUtil;

import com.garbeno.core.util.format.RawNumberFormatter;
import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

public final class CallRedirectService_MembersInjector {
  public static void injectLog(CallRedirectService instance, AppLog log) {
    instance.log = log;
  }

  public static void injectCallRedirect(CallRedirectService instance, CallRedirect callRedirect) {
    instance.callRedirect = callRedirect;
  }

  public static void injectCallRedirectDependency(CallRedirectService instance,
      CoroutineScope callRedirectDependency) {
    // The coroutine scope goes into the field named scope, not one named after this method, so
    // look for scope in the service.
    instance.scope = callRedirectDependency;
  }

  public static void injectLoginUtil(CallRedirectService instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  public static void injectNumberFormatter(CallRedirectService instance,
      RawNumberFormatter numberFormatter) {
    instance.numberFormatter = numberFormatter;
  }

  public static void injectSettingsProvider(CallRedirectService instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }
}
