/*
 * Static setters that hand a DepartmentListFragment its analytics, phone activity router, settings
 * provider and two use cases, each written straight into the matching field. The calls are
 * independent and unordered. None checks for null, and each must have run before the fragment
 * reads the field it sets.
 */
package co.renmetor.fragment.pager;

import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.usecase.CreateContactUseCase;
import co.renmetor.usecase.CreateShadowMappingUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.settings.provider.SettingsProvider;

public final class DepartmentListFragment_MembersInjector {

  public static void injectAnalytics(DepartmentListFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPhoneActivityRouter(DepartmentListFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectSettingsProvider(DepartmentListFragment instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * The same two use cases also go to SimpleContactFragment, but its fields are named
   * createContact and createShadowMapping, so a rename here does not carry over.
   */
  public static void injectCreateContactUseCase(DepartmentListFragment instance,
      CreateContactUseCase createContactUseCase) {
    instance.createContactUseCase = createContactUseCase;
  }

  public static void injectCreateShadowMappingUseCase(DepartmentListFragment instance,
      CreateShadowMappingUseCase createShadowMappingUseCase) {
    instance.createShadowMappingUseCase = createShadowMappingUseCase;
  }
}
