/*
 * Lets dagger.android inject GroupDetailsActivity through a dedicated subcomponent. The @Binds
 * method stores that subcomponent's factory in the injector-factory map under
 * GroupDetailsActivity.class. The factory then builds the subcomponent around the activity
 * instance and fills its injected members.
 */
package co.renmetor.di;

import co.renmetor.activity.GroupDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = GroupDetailsActivityModule_ContributeGroupDetailsActivity.GroupDetailsActivitySubcomponent.class
)
public abstract class GroupDetailsActivityModule_ContributeGroupDetailsActivity {
  private GroupDetailsActivityModule_ContributeGroupDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupDetailsActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so apart from the activity itself, every injected value comes from the
   * parent component.
   */
  @Subcomponent
  public interface GroupDetailsActivitySubcomponent extends AndroidInjector<GroupDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupDetailsActivity> {}
  }
}
