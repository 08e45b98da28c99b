/*
 * Contributes PermissionsOnboardingSpecialFragment to Dagger's class-keyed map of Android injector
 * factories. The dispatching injector uses the map entry to reach the nested Factory, which builds
 * a subcomponent that injects the fragment's members.
 */
package co.renmetor.permissionsonboarding;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingSpecialFragment.PermissionsOnboardingSpecialFragmentSubcomponent.class)
public abstract class PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingSpecialFragment {
  private PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingSpecialFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PermissionsOnboardingSpecialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PermissionsOnboardingSpecialFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PermissionsOnboardingSpecialFragmentSubcomponent extends AndroidInjector<PermissionsOnboardingSpecialFragment> {
    /**
     * Dagger implements this Factory, and its create method takes the fragment instance and
     * returns an injector for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionsOnboardingSpecialFragment> {
    }
  }
}
