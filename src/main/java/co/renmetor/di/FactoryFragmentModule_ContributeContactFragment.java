/*
 * Registers ContactFragment for member injection. Each injection creates a subcomponent carrying
 * ViewModelFactoryFragmentModule and ContactFragmentBindModule, with the fragment instance bound
 * inside it. The subcomponent factory is found through the class-keyed map.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.ContactFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeContactFragment {
    private FactoryFragmentModule_ContributeContactFragment() {
    }

    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    ContactFragmentBindModule.class
            }
    )
    public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
        // The inherited create method binds the given ContactFragment into the new subcomponent,
        // which makes it available to the modules listed above.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactFragment> {
        }
    }

    /**
     * This adds the ContactFragment entry to the multibound map of AndroidInjector factories.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFragmentSubcomponent.Factory factory);
}
