/*
 * Declares a Dagger subcomponent that injects ActiveCallActivity and puts its factory into the map
 * of AndroidInjector factories keyed by class. dagger-android's dispatching injector finds the
 * factory there by the activity's class.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.ActiveCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesActiveCallActivity.ActiveCallActivitySubcomponent.class)
public abstract class ActivityModule_ContributesActiveCallActivity {
  private ActivityModule_ContributesActiveCallActivity() {}

  /**
   * A second ClassKey for ActiveCallActivity anywhere in the same graph would make Dagger reject
   * the duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveCallActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ActiveCallActivitySubcomponent extends AndroidInjector<ActiveCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveCallActivity> {}
  }
}
