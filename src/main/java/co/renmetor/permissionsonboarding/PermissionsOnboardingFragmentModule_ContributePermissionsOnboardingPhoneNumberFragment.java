/*
 * Registers PermissionsOnboardingPhoneNumberFragment in Dagger's class-keyed map of Android
 * injector factories. A dispatching injector that finds this class in the map calls the nested
 * Factory to create a subcomponent, and that subcomponent injects the fragment.
 */
package co.renmetor.permissionsonboarding;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingPhoneNumberFragment.PermissionsOnboardingPhoneNumberFragmentSubcomponent.class)
public abstract class PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingPhoneNumberFragment {
  private PermissionsOnboardingFragmentModule_ContributePermissionsOnboardingPhoneNumberFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PermissionsOnboardingPhoneNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PermissionsOnboardingPhoneNumberFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so every binding the fragment needs must come from the
   * component that installs this module.
   */
  @Subcomponent
  public interface PermissionsOnboardingPhoneNumberFragmentSubcomponent extends
      AndroidInjector<PermissionsOnboardingPhoneNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionsOnboardingPhoneNumberFragment> {
    }
  }
}
