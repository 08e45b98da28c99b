/*
 * Static setters that fill eleven dependency fields of a HomeScreenFragment: three routers, the
 * theme provider, the ViewModel factory, two analytics objects, a calling-permissions manager, a
 * browser, a performance tracer and a remote-config lookup. Each method writes one field of the
 * given instance and touches nothing else, so the methods share no state and can be called in any
 * order.
 */
package com.garbeno.navigation.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.analytics.FirebasePerformanceTracer;
import com.garbeno.browser.Browser;
import com.garbeno.core.permissions.CallingPermissionsManager;
import com.garbeno.navigation.analytics.HomeScreenAnalytics;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.router.calling.CallingRouter;
import com.garbeno.router.conversation.ConversationRouter;
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter;
import com.garbeno.theme.ThemeProvider;

public final class HomeScreenFragment_MembersInjector {
  /**
   * No argument is checked in any of these setters, so passing null leaves the fragment's field
   * null until a later call replaces it.
   */
  public static void injectCallingRouter(HomeScreenFragment instance, CallingRouter callingRouter) {
    instance.callingRouter = callingRouter;
  }

  public static void injectConversationRouter(HomeScreenFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectPermissionsOnboardingRouter(HomeScreenFragment instance,
      PermissionsOnboardingRouter permissionsOnboardingRouter) {
    instance.permissionsOnboardingRouter = permissionsOnboardingRouter;
  }

  public static void injectThemeProvider(HomeScreenFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectViewModelProviderFactory(HomeScreenFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  /**
   * The HomeScreenAnalytics argument goes into homeAnalytics, which is separate from the
   * DefaultAppAnalytics stored in groupsAnalytics further down; the two are set by different
   * methods.
   */
  public static void injectHomeAnalytics(HomeScreenFragment instance,
      HomeScreenAnalytics homeAnalytics) {
    instance.homeAnalytics = homeAnalytics;
  }

  public static void injectCallingPermissionsManager(HomeScreenFragment instance,
      CallingPermissionsManager callingPermissionsManager) {
    instance.callingPermissionsManager = callingPermissionsManager;
  }

  public static void injectBrowser(HomeScreenFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectFirebasePerformanceTracer(HomeScreenFragment instance,
      FirebasePerformanceTracer firebasePerformanceTracer) {
    instance.firebasePerformanceTracer = firebasePerformanceTracer;
  }

  /**
   * A DefaultAppAnalytics object lands in the field named groupsAnalytics, so the field name and
   * type name differ here.
   */
  public static void injectGroupsAnalytics(HomeScreenFragment instance,
      DefaultAppAnalytics groupsAnalytics) {
    instance.groupsAnalytics = groupsAnalytics;
  }

  /**
   * The remote-config use case is stored under the field name getRcValue as passed, without any
   * lookup at injection time.
   */
  public static void injectGetRcValue(HomeScreenFragment instance,
      GetRemoteConfigValueUseCase getRcValue) {
    instance.getRcValue = getRcValue;
  }
}
