/*
 * Gives DepartmentListFragment a dedicated injection subcomponent. The subcomponent is built from
 * ViewModelFactoryFragmentModule plus DepartmentListFragmentBindModule. Its factory is multibound
 * under the fragment's class, and dagger.android reads that map to construct a subcomponent and
 * inject the fragment's members.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.DepartmentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeDepartmentListFragment.DepartmentListFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeDepartmentListFragment {
    private FactoryFragmentModule_ContributeDepartmentListFragment() {
    }

    /**
     * A new subcomponent, together with these module bindings, is created for each fragment
     * instance that is injected.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    DepartmentListFragmentBindModule.class
            }
    )
    public interface DepartmentListFragmentSubcomponent extends AndroidInjector<DepartmentListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DepartmentListFragment> {
        }
    }

    /**
     * The ClassKey is DepartmentListFragment, so only that exact class is resolved through this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DepartmentListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DepartmentListFragmentSubcomponent.Factory factory);
}
