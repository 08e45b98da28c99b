package co.renmetor.permissionsonboarding.e911;

import Li.M_2;

import co.renmetor.usecase.GatherAndUploadUserLocationUseCase;
import co.renmetor.util.LoginUtil;

import com.garbeno.permissions.PermissionsOrchestrator;

import rf.e_2;
import rf.i_2;

/**
 * Creates PermissionsOnboardingE911ViewModel from four sources. The M_2 source is passed first, as
 * dependency.
 */
public final class PermissionsOnboardingE911ViewModel_Factory implements e_2<PermissionsOnboardingE911ViewModel> {
  private final i_2<M_2> dependencyProvider;

  private final i_2<LoginUtil> loginUtilProvider;

  private final i_2<GatherAndUploadUserLocationUseCase> gatherAndUploadUserLocationUseCaseProvider;

  private final i_2<PermissionsOrchestrator> permissionsOrchestratorProvider;

  public PermissionsOnboardingE911ViewModel_Factory(i_2<M_2> dependencyProvider,
      i_2<LoginUtil> loginUtilProvider,
      i_2<GatherAndUploadUserLocationUseCase> gatherAndUploadUserLocationUseCaseProvider,
      i_2<PermissionsOrchestrator> permissionsOrchestratorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.gatherAndUploadUserLocationUseCaseProvider = gatherAndUploadUserLocationUseCaseProvider;
    this.permissionsOrchestratorProvider = permissionsOrchestratorProvider;
  }

  @Override
  public PermissionsOnboardingE911ViewModel get() {
    // Returns a fresh view model per call. Java evaluates arguments left to right, so the sources
    // are asked in field order: dependency, loginUtil, location use case, orchestrator.
    return newInstance(dependencyProvider.get(), loginUtilProvider.get(), gatherAndUploadUserLocationUseCaseProvider.get(), permissionsOrchestratorProvider.get());
  }

  public static PermissionsOnboardingE911ViewModel_Factory create(
      i_2<M_2> dependencyProvider, i_2<LoginUtil> loginUtilProvider,
      i_2<GatherAndUploadUserLocationUseCase> gatherAndUploadUserLocationUseCaseProvider,
      i_2<PermissionsOrchestrator> permissionsOrchestratorProvider) {
    return new PermissionsOnboardingE911ViewModel_Factory(dependencyProvider, loginUtilProvider, gatherAndUploadUserLocationUseCaseProvider, permissionsOrchestratorProvider);
  }

  /**
   * Parameter order must match the view model constructor. get() and outside callers both
   * construct through here.
   */
  public static PermissionsOnboardingE911ViewModel newInstance(M_2 dependency,
      LoginUtil loginUtil, GatherAndUploadUserLocationUseCase gatherAndUploadUserLocationUseCase,
      PermissionsOrchestrator permissionsOrchestrator) {
    return new PermissionsOnboardingE911ViewModel(dependency, loginUtil, gatherAndUploadUserLocationUseCase, permissionsOrchestrator);
  }
}
