/*
 * Contributes a map entry keyed by NewMessageSearchFragment's class whose value is a factory for
 * the nested subcomponent. When the fragment asks to be injected, the dispatching injector finds
 * this entry and creates a subcomponent that fills its fields.
 */
package co.renmetor.di;

import co.renmetor.fragment.NewMessageSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegacyNewMessageActivityFragmentModule_ContributeNewMessageSearchFragment.NewMessageSearchFragmentSubcomponent.class)
public abstract class LegacyNewMessageActivityFragmentModule_ContributeNewMessageSearchFragment {
  private LegacyNewMessageActivityFragmentModule_ContributeNewMessageSearchFragment() {}

  /**
   * Without this entry the class is absent from the map, and dagger.android throws at runtime when
   * the fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(NewMessageSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewMessageSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewMessageSearchFragmentSubcomponent extends AndroidInjector<NewMessageSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewMessageSearchFragment> {}
  }
}
