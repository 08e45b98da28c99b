/*
 * Static setters that place analytics, a phone activity router, a settings provider and the
 * contact and shadow-mapping use cases into a SimpleContactFragment. Each call writes exactly one
 * field and does nothing else, so order does not matter, but every setter must run before the
 * fragment touches its field.
 */
package co.renmetor.fragment.pager;

import co.renmetor.rtc.PhoneActivityRouter;
import co.renmetor.usecase.CreateContactUseCase;
import co.renmetor.usecase.CreateShadowMappingUseCase;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.settings.provider.SettingsProvider;

public final class SimpleContactFragment_MembersInjector {

  public static void injectAnalytics(SimpleContactFragment instance,
      DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPhoneActivityRouter(SimpleContactFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectSettingsProvider(SimpleContactFragment instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * The method and field are named createContact, not createContactUseCase as in
   * DepartmentListFragment's setters, so code moved between the two classes must use each class's
   * own name.
   */
  public static void injectCreateContact(SimpleContactFragment instance,
      CreateContactUseCase createContact) {
    instance.createContact = createContact;
  }

  public static void injectCreateShadowMapping(SimpleContactFragment instance,
      CreateShadowMappingUseCase createShadowMapping) {
    instance.createShadowMapping = createShadowMapping;
  }
}
