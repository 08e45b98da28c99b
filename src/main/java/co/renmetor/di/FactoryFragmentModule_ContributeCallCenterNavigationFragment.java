/*
 * Supplies CallCenterNavigationFragment with its own injection subcomponent. That subcomponent
 * combines ViewModelFactoryFragmentModule with CallCenterNavigationFragmentBindModule. @Binds with
 * @IntoMap places its factory in the class-keyed injector map, so dagger.android can build a fresh
 * graph for each fragment it injects.
 */
package co.renmetor.di;

import co.renmetor.fragment.navigation.CallCenterNavigationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeCallCenterNavigationFragment.CallCenterNavigationFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeCallCenterNavigationFragment {
    private FactoryFragmentModule_ContributeCallCenterNavigationFragment() {
    }

    /**
     * The shared ViewModel factory module is installed beside the fragment-specific bind module.
     * As a result, each fragment's bindings stay out of the parent component and out of the other
     * fragments' subcomponents.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    CallCenterNavigationFragmentBindModule.class
            }
    )
    public interface CallCenterNavigationFragmentSubcomponent extends AndroidInjector<CallCenterNavigationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallCenterNavigationFragment> {
        }
    }

    /**
     * The key is the fragment's class, which is how the dispatching injector picks this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CallCenterNavigationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallCenterNavigationFragmentSubcomponent.Factory factory);
}
