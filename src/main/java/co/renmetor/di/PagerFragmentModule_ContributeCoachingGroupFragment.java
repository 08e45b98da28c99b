/*
 * Maps CoachingGroupNavigationFragment's class to a factory for a subcomponent that also installs
 * FactoryFragmentModule. When that fragment is injected, the dispatching injector builds the
 * subcomponent and resolves its fields from FactoryFragmentModule and the parent graph.
 */
package co.renmetor.di;

import co.renmetor.fragment.navigation.CoachingGroupNavigationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PagerFragmentModule_ContributeCoachingGroupFragment.CoachingGroupNavigationFragmentSubcomponent.class)
public abstract class PagerFragmentModule_ContributeCoachingGroupFragment {
  private PagerFragmentModule_ContributeCoachingGroupFragment() {}

  /**
   * The key is CoachingGroupNavigationFragment, so this entry serves only that exact class, not
   * subclasses or other fragments.
   */
  @Binds
  @IntoMap
  @ClassKey(CoachingGroupNavigationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoachingGroupNavigationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        FactoryFragmentModule.class
      }
  )
  public interface CoachingGroupNavigationFragmentSubcomponent extends AndroidInjector<CoachingGroupNavigationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoachingGroupNavigationFragment> {}
  }
}
