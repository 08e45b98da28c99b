/*
 * Adds an entry for PermissionsOnboardingFragment to Dagger's class-keyed map of Android injector
 * factories. When that fragment is injected, the dispatching injector looks up its class and uses
 * the nested Factory to build a subcomponent that performs the injection.
 */
package co.renmetor.permissionsonboarding;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingFragment.PermissionsOnboardingFragmentSubcomponent.class)
public abstract class PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingFragment {
  /**
   * The constructor is private and never called, because Dagger reads the module only through its
   * annotations and its abstract binding.
   */
  private PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PermissionsOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PermissionsOnboardingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PermissionsOnboardingFragmentSubcomponent extends
      AndroidInjector<PermissionsOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionsOnboardingFragment> {
    }
  }
}
