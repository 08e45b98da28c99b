/*
 * Equips EventsFragment with an injection subcomponent. The subcomponent holds
 * ViewModelFactoryFragmentModule and EventsFragmentBindModule, plus the fragment instance bound by
 * the factory's create call. The factory is exposed in the class-keyed map that dagger.android
 * searches.
 */
package co.renmetor.di;

import co.renmetor.fragment.pager.EventsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FactoryFragmentModule_ContributeEventsFragment.EventsFragmentSubcomponent.class)
public abstract class FactoryFragmentModule_ContributeEventsFragment {
    private FactoryFragmentModule_ContributeEventsFragment() {
    }

    /**
     * Both modules are scoped to this subcomponent, so each EventsFragment injection gets its own
     * instances of any unscoped bindings they declare.
     */
    @Subcomponent(
            modules = {
                    ViewModelFactoryFragmentModule.class,
                    EventsFragmentBindModule.class
            }
    )
    public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventsFragment> {
        }
    }

    /**
     * This contributes the EventsFragment entry, keyed by class, to the injector factory map.
     */
    @Binds
    @IntoMap
    @ClassKey(EventsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventsFragmentSubcomponent.Factory factory);
}
