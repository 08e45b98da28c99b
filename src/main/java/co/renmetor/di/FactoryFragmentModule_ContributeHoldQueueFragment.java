/*
 * Provides HoldQueueFragment with member injection through a dedicated subcomponent. The
 * subcomponent installs ViewModelFactoryFragmentModule and HoldQueueFragmentBindModule. @Binds and
 * @IntoMap register its factory under the fragment class, which is how dagger.android finds it
 * when the fragment is injected.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.HoldQueueFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeHoldQueueFragment.HoldQueueFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeHoldQueueFragment {
    private FactoryFragmentModule_ContributeHoldQueueFragment() {
    }

    /**
     * These modules, together with the bound fragment instance, make up the whole graph added on
     * top of the parent component for this fragment.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    HoldQueueFragmentBindModule.class
            }
    )
    public interface HoldQueueFragmentSubcomponent extends AndroidInjector<HoldQueueFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HoldQueueFragment> {
        }
    }

    /**
     * If this entry is removed, the HoldQueueFragment class has no factory in the map and cannot
     * be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(HoldQueueFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HoldQueueFragmentSubcomponent.Factory factory);
}
