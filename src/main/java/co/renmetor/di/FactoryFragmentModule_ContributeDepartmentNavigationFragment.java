/*
 * Sets up injection for DepartmentNavigationFragment through its own subcomponent. The
 * subcomponent installs ViewModelFactoryFragmentModule and DepartmentNavigationFragmentBindModule.
 * Its factory is registered in the class-keyed multibound map, and when the fragment requests
 * injection the dispatching injector creates the subcomponent with the fragment bound and fills
 * its @Inject members.
 */
package co.renmetor.di;

import co.renmetor.fragment.navigation.DepartmentNavigationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeDepartmentNavigationFragment.DepartmentNavigationFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeDepartmentNavigationFragment {
    private FactoryFragmentModule_ContributeDepartmentNavigationFragment() {
    }

    /**
     * Fragment-specific bindings live in DepartmentNavigationFragmentBindModule, while the
     * view-model factory comes from the shared module listed first.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    DepartmentNavigationFragmentBindModule.class
            }
    )
    public interface DepartmentNavigationFragmentSubcomponent extends AndroidInjector<DepartmentNavigationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepartmentNavigationFragment> {
        }
    }

    /**
     * This maps the subcomponent factory under the navigation fragment's class, and duplicate keys
     * in that map are rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(DepartmentNavigationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DepartmentNavigationFragmentSubcomponent.Factory factory);
}
