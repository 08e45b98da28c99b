/*
 * Static helpers that assign the two use cases a ProfileService needs, each straight into its
 * same-named field with no null check.
 */
package co.renmetor.service;

import co.renmetor.usecase.CreateShadowMappingUseCase;
import co.renmetor.usecase.SaveSalesforceUseCase;

public final class ProfileService_MembersInjector {
  public static void injectCreateShadowMappingUseCase(ProfileService instance,
      CreateShadowMappingUseCase createShadowMappingUseCase) {
    instance.createShadowMappingUseCase = createShadowMappingUseCase;
  }

  public static void injectSaveSalesforceUseCase(ProfileService instance,
      SaveSalesforceUseCase saveSalesforceUseCase) {
    instance.saveSalesforceUseCase = saveSalesforceUseCase;
  }
}
