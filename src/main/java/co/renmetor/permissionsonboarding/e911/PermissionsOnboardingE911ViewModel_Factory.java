/*
 * Supplies PermissionsOnboardingE911ViewModel instances from four Provider fields. The constructor
 * and the static create both only store the providers. get() fetches one value from each and
 * passes them to newInstance, which calls the view model constructor. newInstance skips the
 * providers, so a caller that already holds the four values can build the view model directly.
 */
package co.renmetor.permissionsonboarding.e911;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.usecase.GatherAndUploadUserLocationUseCase;
import co.renmetor.util.LoginUtil;

import com.garbeno.permissions.PermissionsOrchestrator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates PermissionsOnboardingE911ViewModel from four sources. The CoroutineScope is passed first, as
 * externalScope.
 */
public final class PermissionsOnboardingE911ViewModel_Factory implements Factory<PermissionsOnboardingE911ViewModel> {
  /**
   * The fields are final and set only in the constructor, so one factory always draws from the
   * same four providers.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<GatherAndUploadUserLocationUseCase> gatherAndUploadUserLocationUseCaseProvider;

  private final Provider<PermissionsOrchestrator> permissionsOrchestratorProvider;

  /**
   * No provider is called here; a null provider shows up only when get() tries to use it, as a
   * NullPointerException.
   */
  public PermissionsOnboardingE911ViewModel_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<GatherAndUploadUserLocationUseCase> gatherAndUploadUserLocationUseCaseProvider,
      Provider<PermissionsOrchestrator> permissionsOrchestratorProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.gatherAndUploadUserLocationUseCaseProvider = gatherAndUploadUserLocationUseCaseProvider;
    this.permissionsOrchestratorProvider = permissionsOrchestratorProvider;
  }

  @Override
  public PermissionsOnboardingE911ViewModel get() {
    // Returns a fresh view model per call. Java evaluates arguments left to right, so the sources
    // are asked in field order: externalScope, loginUtil, location use case, orchestrator.
    return newInstance(externalScopeProvider.get(), loginUtilProvider.get(), gatherAndUploadUserLocationUseCaseProvider.get(), permissionsOrchestratorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static PermissionsOnboardingE911ViewModel_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<GatherAndUploadUserLocationUseCase> gatherAndUploadUserLocationUseCaseProvider,
      Provider<PermissionsOrchestrator> permissionsOrchestratorProvider) {
    return new PermissionsOnboardingE911ViewModel_Factory(externalScopeProvider, loginUtilProvider, gatherAndUploadUserLocationUseCaseProvider, permissionsOrchestratorProvider);
  }

  public static PermissionsOnboardingE911ViewModel newInstance(CoroutineScope externalScope,
      LoginUtil loginUtil, GatherAndUploadUserLocationUseCase gatherAndUploadUserLocationUseCase,
      PermissionsOrchestrator permissionsOrchestrator) {
    // Forwards the four values unchanged and without null checks, and returns a new object on
    // every call.
    return new PermissionsOnboardingE911ViewModel(externalScope, loginUtil, gatherAndUploadUserLocationUseCase, permissionsOrchestrator);
  }
}
