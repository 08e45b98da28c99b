/*
 * Registers IncomingCallActivity with dagger-android by declaring its subcomponent and binding
 * that subcomponent's factory into the map that the dispatching injector reads by class.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.presentation.view.IncomingCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributesIncomingCallActivity.IncomingCallActivitySubcomponent.class)
public abstract class ActivityModule_ContributesIncomingCallActivity {
  private ActivityModule_ContributesIncomingCallActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IncomingCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IncomingCallActivitySubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so the only job of this subcomponent is to inject one
   * IncomingCallActivity instance.
   */
  @Subcomponent
  public interface IncomingCallActivitySubcomponent extends AndroidInjector<IncomingCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomingCallActivity> {}
  }
}
