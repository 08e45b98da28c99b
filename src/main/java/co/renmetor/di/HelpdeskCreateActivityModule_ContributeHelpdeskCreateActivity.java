/*
 * Registers an injector for HelpdeskCreateActivity with dagger.android. The @Binds entry places
 * the subcomponent factory in the class-keyed injector map. When the activity is injected, the
 * factory is found through that key, creates the subcomponent with the activity and injects its
 * members.
 */
package co.renmetor.di;

import co.renmetor.activity.HelpdeskCreateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HelpdeskCreateActivityModule_ContributeHelpdeskCreateActivity.HelpdeskCreateActivitySubcomponent.class
)
public abstract class HelpdeskCreateActivityModule_ContributeHelpdeskCreateActivity {
  private HelpdeskCreateActivityModule_ContributeHelpdeskCreateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HelpdeskCreateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpdeskCreateActivitySubcomponent.Factory builder);

  /**
   * This subcomponent has no modules of its own, so the activity's dependencies must all be bound
   * in the enclosing component.
   */
  @Subcomponent
  public interface HelpdeskCreateActivitySubcomponent extends AndroidInjector<HelpdeskCreateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpdeskCreateActivity> {}
  }
}
