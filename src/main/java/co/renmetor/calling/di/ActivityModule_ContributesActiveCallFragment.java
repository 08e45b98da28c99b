/*
 * Gives ActiveCallFragment its own Dagger subcomponent. The @Binds entry maps the fragment's class
 * to that subcomponent's factory, so the fragment can be member-injected through the shared
 * class-keyed injector map.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.ActiveCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesActiveCallFragment.ActiveCallFragmentSubcomponent.class)
public abstract class ActivityModule_ContributesActiveCallFragment {
  private ActivityModule_ContributesActiveCallFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActiveCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveCallFragmentSubcomponent.Factory builder);

  /**
   * The empty Factory is enough: Dagger generates its create method, which builds the subcomponent
   * around one fragment instance.
   */
  @Subcomponent
  public interface ActiveCallFragmentSubcomponent extends AndroidInjector<ActiveCallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveCallFragment> {}
  }
}
