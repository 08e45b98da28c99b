/*
 * Wires ParkedFragment into dagger.android injection. Its subcomponent carries
 * ViewModelFactoryFragmentModule and ParkedFragmentBindModule, and its factory is stored under the
 * fragment's class in the multibound injector map. A new subcomponent with the fragment bound is
 * created for each injection.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.ParkedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeParkedFragment.ParkedFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeParkedFragment {
    private FactoryFragmentModule_ContributeParkedFragment() {
    }

    /**
     * Bindings from ParkedFragmentBindModule stay private to this subcomponent and can use the
     * ParkedFragment bound at creation.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    ParkedFragmentBindModule.class
            }
    )
    public interface ParkedFragmentSubcomponent extends AndroidInjector<ParkedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkedFragment> {
        }
    }

    /**
     * The ParkedFragment class key must be unique across the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(ParkedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkedFragmentSubcomponent.Factory factory);
}
