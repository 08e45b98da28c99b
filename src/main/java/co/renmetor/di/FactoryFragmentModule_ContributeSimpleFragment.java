/*
 * Lets dagger.android inject SimpleContactFragment through its own subcomponent. The subcomponent
 * adds the bindings of ViewModelFactoryFragmentModule and SimpleContactFragmentBindModule, and
 * these exist only inside it. The @Binds method files the subcomponent's factory in the
 * injector-factory map under SimpleContactFragment.class. At injection time, that map is searched
 * with the fragment's runtime class to find the factory.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.SimpleContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FactoryFragmentModule_ContributeSimpleFragment.SimpleContactFragmentSubcomponent.class
)
public abstract class FactoryFragmentModule_ContributeSimpleFragment {
  /**
   * The private constructor stops anyone from creating this abstract module, because Dagger only
   * reads its annotations.
   */
  private FactoryFragmentModule_ContributeSimpleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SimpleContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleContactFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {ViewModelFactoryFragmentModule.class, SimpleContactFragmentBindModule.class})
  public interface SimpleContactFragmentSubcomponent extends AndroidInjector<SimpleContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleContactFragment> {}
  }
}
