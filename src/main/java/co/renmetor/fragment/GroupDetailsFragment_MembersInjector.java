package co.renmetor.fragment;

import co.renmetor.rtc.PhoneActivityRouter;

import com.garbeno.theme.ThemeProvider;
import com.garbeno.util.toast.ToastManager;

/**
 * Direct field setters for GroupDetailsFragment. Each one stores its argument as is, including
 * null.
 */
public final class GroupDetailsFragment_MembersInjector {
  public static void injectPhoneActivityRouter(GroupDetailsFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectThemeProvider(GroupDetailsFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectToastManager(GroupDetailsFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
