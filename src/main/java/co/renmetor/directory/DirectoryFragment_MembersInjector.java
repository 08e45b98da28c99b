package co.renmetor.directory;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.usecase.CreateContactUseCase;
import co.renmetor.usecase.CreateShadowMappingUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.settings.provider.SettingsProvider;
import com.garbeno.util.toast.ToastManager;

/**
 * Each method assigns one DirectoryFragment field directly. Those fields must stay non-private and
 * keep these names and types, or this class stops compiling.
 */
public final class DirectoryFragment_MembersInjector {
  public static void injectViewModelFactory(DirectoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check happens, so a null argument is stored as given. The setters are independent,
    // and their call order does not matter.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectToastManager(DirectoryFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  public static void injectPhoneActivityRouter(DirectoryFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectSettingsProvider(DirectoryFragment instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectAnalytics(DirectoryFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCreateShadowMappingUseCase(DirectoryFragment instance,
      CreateShadowMappingUseCase createShadowMappingUseCase) {
    instance.createShadowMappingUseCase = createShadowMappingUseCase;
  }

  public static void injectCreateContactUseCase(DirectoryFragment instance,
      CreateContactUseCase createContactUseCase) {
    instance.createContactUseCase = createContactUseCase;
  }
}
