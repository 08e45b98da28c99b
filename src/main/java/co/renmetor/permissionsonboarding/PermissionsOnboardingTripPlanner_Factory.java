/*
 * Builds PermissionsOnboardingTripPlanner for Dagger from six providers: an
 * IsTractorSupplyExperimentEnabledUseCase, an OnboardingAssistant, a user repository, a
 * full-screen-intent use case, a remote config use case and local settings. create stores the
 * providers. get resolves each one and passes the six values, in constructor order, to
 * newInstance, which calls the constructor.
 */
package co.renmetor.permissionsonboarding;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCase;
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase;
import com.garbeno.settings.provider.local.LocalSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionsOnboardingTripPlanner_Factory implements Factory<PermissionsOnboardingTripPlanner> {
  /**
   * Supplies the first constructor argument; the planner receives a use case read from it on every
   * get.
   */
  private final Provider<IsTractorSupplyExperimentEnabledUseCase> useCaseProvider;

  /**
   * Typed as OnboardingAssistant, so whichever implementation the graph binds to that type reaches
   * the planner, not necessarily PermissionsOnboardingAssistant.
   */
  private final Provider<OnboardingAssistant> assistantProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CanUseFullScreenIntentUseCase> fullScreenIntentUseCaseProvider;

  private final Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider;

  private final Provider<LocalSettingsProvider> localSettingsProvider;

  public PermissionsOnboardingTripPlanner_Factory(
      Provider<IsTractorSupplyExperimentEnabledUseCase> useCaseProvider,
      Provider<OnboardingAssistant> assistantProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CanUseFullScreenIntentUseCase> fullScreenIntentUseCaseProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider,
      Provider<LocalSettingsProvider> localSettingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.assistantProvider = assistantProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fullScreenIntentUseCaseProvider = fullScreenIntentUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  @Override
  public PermissionsOnboardingTripPlanner get() {
    // All six providers are read on each call, left to right, so every get builds a new planner.
    // If any provider throws, no planner is built.
    return newInstance(useCaseProvider.get(), assistantProvider.get(), userRepositoryProvider.get(), fullScreenIntentUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), localSettingsProvider.get());
  }

  public static PermissionsOnboardingTripPlanner_Factory create(
      Provider<IsTractorSupplyExperimentEnabledUseCase> useCaseProvider,
      Provider<OnboardingAssistant> assistantProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CanUseFullScreenIntentUseCase> fullScreenIntentUseCaseProvider,
      Provider<GetRemoteConfigValueUseCase> remoteConfigUseCaseProvider,
      Provider<LocalSettingsProvider> localSettingsProvider) {
    return new PermissionsOnboardingTripPlanner_Factory(useCaseProvider, assistantProvider, userRepositoryProvider, fullScreenIntentUseCaseProvider, remoteConfigUseCaseProvider, localSettingsProvider);
  }

  /**
   * Takes ready values and forwards them unchanged, in the same order, to the
   * PermissionsOnboardingTripPlanner constructor; no provider lookups happen here.
   */
  public static PermissionsOnboardingTripPlanner newInstance(
      IsTractorSupplyExperimentEnabledUseCase useCase, OnboardingAssistant assistant,
      UserRepository userRepository, CanUseFullScreenIntentUseCase fullScreenIntentUseCase,
      GetRemoteConfigValueUseCase remoteConfigUseCase, LocalSettingsProvider localSettingsProvider) {
    return new PermissionsOnboardingTripPlanner(useCase, assistant, userRepository, fullScreenIntentUseCase, remoteConfigUseCase, localSettingsProvider);
  }
}
