/*
 * Registers DirectoryFragment for dagger.android member injection. Unlike the sibling fragments,
 * its subcomponent installs DirectoryViewModelModule in place of ViewModelFactoryFragmentModule,
 * alongside DirectoryFragmentBindModule. Its factory goes into the class-keyed injector map under
 * DirectoryFragment.
 */
package co.renmetor.di;

import co.renmetor.directory.DirectoryFragment;
import co.renmetor.directory.DirectoryViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeDirectoryFragment {
    private FactoryFragmentModule_ContributeDirectoryFragment() {
    }

    /**
     * DirectoryViewModelModule is imported from the directory package, so the view-model bindings
     * for this fragment come from there rather than from the shared fragment module.
     */
    @Subcomponent(
            modules = {
                    DirectoryViewModelModule.class,
                    DirectoryFragmentBindModule.class
            }
    )
    public interface DirectoryFragmentSubcomponent extends AndroidInjector<DirectoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DirectoryFragment> {
        }
    }

    /**
     * The ClassKey is DirectoryFragment, which the dispatching injector matches at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(DirectoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DirectoryFragmentSubcomponent.Factory factory);
}
