/*
 * Adds AlphabeticalPhoneContactFragment to the injector factory map, keyed by its class. Each
 * injection creates a subcomponent that includes FactoryFragmentModule, so that module's bindings
 * are reachable only while injecting this fragment, beside those inherited from the parent.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.AlphabeticalPhoneContactFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PagerFragmentModule_ContributeAlphabeticalPhoneContactFragment.AlphabeticalPhoneContactFragmentSubcomponent.class)
public abstract class PagerFragmentModule_ContributeAlphabeticalPhoneContactFragment {
  private PagerFragmentModule_ContributeAlphabeticalPhoneContactFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AlphabeticalPhoneContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlphabeticalPhoneContactFragmentSubcomponent.Factory builder);

  /**
   * Bindings from FactoryFragmentModule live in this subcomponent's graph alone; other fragments
   * do not see them unless their own subcomponent lists it.
   */
  @Subcomponent(
      modules = {
        FactoryFragmentModule.class
      }
  )
  public interface AlphabeticalPhoneContactFragmentSubcomponent extends AndroidInjector<AlphabeticalPhoneContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlphabeticalPhoneContactFragment> {}
  }
}
