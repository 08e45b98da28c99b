package co.renmetor.fragment;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;

import co.renmetor.db.entity.User;
import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.usecase.GetUserUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.browser.Browser;
import com.garbeno.logging.AppLog;
import com.garbeno.util.toast.ToastManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets DialerSearchFragment fields one by one. The methods are independent of each other, and none
 * of them checks for null.
 */
public final class DialerSearchFragment_MembersInjector {
  public static void injectViewModelProviderFactory(DialerSearchFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // This field is named viewModelProviderFactory, unlike the viewModelFactory field in the other
    // fragments. A rename must change both sides.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectAppLog(DialerSearchFragment instance, AppLog appLog) {
    instance.appLog = appLog;
  }

  public static void injectAnalytics(DialerSearchFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectExternalScope(DialerSearchFragment instance,
      CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  public static void injectDispatcher(DialerSearchFragment instance,
      EventBus dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectUserUseCase(DialerSearchFragment instance,
      GetUserUseCase userUseCase) {
    instance.getUser = userUseCase;
  }

  /**
   * Stores the given User object itself on the fragment, not a lookup that could be reused later.
   */
  public static void injectUser(DialerSearchFragment instance, User user) {
    instance.user = user;
  }

  public static void injectToastManager(DialerSearchFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectPhoneActivityRouter(DialerSearchFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectBrowser(DialerSearchFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
