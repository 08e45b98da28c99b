/*
 * Connects DepartmentDetailsFragment to dagger.android. Its subcomponent installs
 * ViewModelFactoryFragmentModule and DepartmentDetailsFragmentBindModule, so those bindings are
 * scoped to one fragment's injection. The factory is published under the fragment class in the
 * injector map used at injection time.
 */
package co.renmetor.di;

import co.renmetor.fragment.DepartmentDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeDepartmentDetailsFragment.DepartmentDetailsFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeDepartmentDetailsFragment {
    private FactoryFragmentModule_ContributeDepartmentDetailsFragment() {
    }

    /**
     * Bindings from these two modules are reachable only within this subcomponent, not from the
     * parent or sibling fragment subcomponents.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    DepartmentDetailsFragmentBindModule.class
            }
    )
    public interface DepartmentDetailsFragmentSubcomponent extends AndroidInjector<DepartmentDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepartmentDetailsFragment> {
        }
    }

    /**
     * Without this map entry, injecting a DepartmentDetailsFragment would find no factory for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(DepartmentDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DepartmentDetailsFragmentSubcomponent.Factory factory);
}
