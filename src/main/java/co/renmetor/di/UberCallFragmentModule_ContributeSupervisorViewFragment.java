/*
 * Adds SupervisorViewFragment to the class-keyed map of injector factories that dagger.android
 * consults, and the nested subcomponent does the field injection when a fragment of that class
 * requests it.
 */
package co.renmetor.di;

import co.renmetor.fragment.SupervisorViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UberCallFragmentModule_ContributeSupervisorViewFragment.SupervisorViewFragmentSubcomponent.class)
public abstract class UberCallFragmentModule_ContributeSupervisorViewFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding.
   */
  private UberCallFragmentModule_ContributeSupervisorViewFragment() {

  }

  @Binds
  @ClassKey(SupervisorViewFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupervisorViewFragmentSubcomponent.Factory builder);

  /**
   * Its factory receives the single SupervisorViewFragment being injected, and the subcomponent
   * built from it injects that one instance.
   */
  @Subcomponent
  public interface SupervisorViewFragmentSubcomponent extends AndroidInjector<SupervisorViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupervisorViewFragment> {}
  }
}
