/*
 * Registers a dagger.android injector for IntegrationChooseActivity. The @Binds method puts the
 * activity's subcomponent factory into the class-keyed injector map. Injecting the activity finds
 * the factory by its class, then builds the subcomponent around the activity to fill its members.
 */
package co.renmetor.di;

import co.renmetor.activity.IntegrationChooseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = IntegrationChooseModule_ContributeIntegrationChooseActivity.IntegrationChooseActivitySubcomponent.class
)
public abstract class IntegrationChooseModule_ContributeIntegrationChooseActivity {
  private IntegrationChooseModule_ContributeIntegrationChooseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IntegrationChooseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntegrationChooseActivitySubcomponent.Factory builder);

  /**
   * Because no modules are declared, every dependency of the activity must come from the parent
   * graph.
   */
  @Subcomponent
  public interface IntegrationChooseActivitySubcomponent extends AndroidInjector<IntegrationChooseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntegrationChooseActivity> {}
  }
}
