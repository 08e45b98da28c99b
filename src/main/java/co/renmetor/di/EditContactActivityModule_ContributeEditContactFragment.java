/*
 * Hooks EditContactFragment into dagger.android injection. Its own subcomponent does the member
 * injection, and that subcomponent's factory is registered in the class-keyed factory map. The
 * fragment's class is the key used to find it.
 */
package co.renmetor.di;

import co.renmetor.fragment.EditContactFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditContactActivityModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.class)
public abstract class EditContactActivityModule_ContributeEditContactFragment {
    private EditContactActivityModule_ContributeEditContactFragment() {
    }

    @Subcomponent
    public interface EditContactFragmentSubcomponent extends AndroidInjector<EditContactFragment> {
        /**
         * create receives the fragment instance, binds it inside the new subcomponent, and returns
         * an injector for that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditContactFragment> {
        }
    }

    /**
     * This only contributes a map entry, and nothing calls it at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(EditContactFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditContactFragmentSubcomponent.Factory factory);
}
