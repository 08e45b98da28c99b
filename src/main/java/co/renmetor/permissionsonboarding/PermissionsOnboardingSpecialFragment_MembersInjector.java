/*
 * Fills the injectable fields of PermissionsOnboardingSpecialFragment. injectMembers first sets
 * the base fragment's dispatching Android injector, then the orchestrator, the ViewModel factory
 * and the analytics object, each taken from its Provider at the moment of injection. The static
 * inject methods write the fields directly, so those fields must be visible within this package,
 * and a caller can also use them to set one field on its own.
 */
package co.renmetor.permissionsonboarding;

import androidx.lifecycle.ViewModelProvider;

import com.garbeno.permissions.PermissionAnalytics;
import com.garbeno.permissions.PermissionsOrchestrator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PermissionsOnboardingSpecialFragment_MembersInjector implements MembersInjector<PermissionsOnboardingSpecialFragment> {
  /**
   * Holds the dispatching injector that the DaggerFragment base class stores; it is set through
   * DaggerFragment_MembersInjector, not by a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PermissionsOrchestrator> orchestratorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<PermissionAnalytics> permissionAnalyticsProvider;

  public PermissionsOnboardingSpecialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PermissionsOrchestrator> orchestratorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.orchestratorProvider = orchestratorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.permissionAnalyticsProvider = permissionAnalyticsProvider;
  }

  /**
   * This static factory is equivalent to the constructor. The providers are stored, not called, so
   * no dependency is created until injectMembers runs.
   */
  public static MembersInjector<PermissionsOnboardingSpecialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PermissionsOrchestrator> orchestratorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider) {
    return new PermissionsOnboardingSpecialFragment_MembersInjector(androidInjectorProvider, orchestratorProvider, viewModelProviderFactoryProvider, permissionAnalyticsProvider);
  }

  @Override
  public void injectMembers(PermissionsOnboardingSpecialFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectOrchestrator(instance, orchestratorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectPermissionAnalytics(instance, permissionAnalyticsProvider.get());
  }

  public static void injectOrchestrator(PermissionsOnboardingSpecialFragment instance,
      PermissionsOrchestrator orchestrator) {
    instance.orchestrator = orchestrator;
  }

  public static void injectViewModelProviderFactory(PermissionsOnboardingSpecialFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectPermissionAnalytics(PermissionsOnboardingSpecialFragment instance,
      PermissionAnalytics permissionAnalytics) {
    instance.permissionAnalytics = permissionAnalytics;
  }
}
