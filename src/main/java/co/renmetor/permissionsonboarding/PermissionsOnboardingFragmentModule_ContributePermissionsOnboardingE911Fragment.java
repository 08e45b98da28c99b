/*
 * Lets Dagger's Android injection find an injector for PermissionsOnboardingE911Fragment. The
 * binding method adds the nested subcomponent's Factory to the multibound map keyed by fragment
 * class, and a dispatching injector holding that map creates the subcomponent that injects the
 * fragment.
 */
package co.renmetor.permissionsonboarding;

import co.renmetor.permissionsonboarding.e911.PermissionsOnboardingE911Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingE911Fragment.PermissionsOnboardingE911FragmentSubcomponent.class)
public abstract class PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingE911Fragment {
  private PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingE911Fragment() {
  }

  /**
   * The map key is the fragment's class, so the map can hold only one entry for this class.
   */
  @Binds
  @IntoMap
  @ClassKey(PermissionsOnboardingE911Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PermissionsOnboardingE911FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PermissionsOnboardingE911FragmentSubcomponent extends AndroidInjector<PermissionsOnboardingE911Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionsOnboardingE911Fragment> {
    }
  }
}
