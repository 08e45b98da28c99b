/*
 * Provides AgentFragment with a per-instance injection subcomponent. The subcomponent installs
 * ViewModelFactoryFragmentModule and AgentFragmentBindModule, and its factory is registered by
 * class in the dagger.android injector map. The dispatching injector uses that map to build the
 * graph when the fragment is injected.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.AgentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeAgentFragment.AgentFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeAgentFragment {
    private FactoryFragmentModule_ContributeAgentFragment() {
    }

    /**
     * These modules are installed only inside this subcomponent. Their bindings therefore exist
     * only while an AgentFragment is being injected, and they may depend on the fragment instance.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    AgentFragmentBindModule.class
            }
    )
    public interface AgentFragmentSubcomponent extends AndroidInjector<AgentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AgentFragment> {
        }
    }

    /**
     * The ClassKey ties this factory to AgentFragment, and the map must hold only one entry per
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(AgentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgentFragmentSubcomponent.Factory factory);
}
