/*
 * Wires ChooseCallingMethodDialogFragment into dagger.android injection. A dedicated subcomponent
 * performs the member injection, and @Binds with @IntoMap publishes that subcomponent's factory
 * under the dialog fragment's class. The dispatching injector then finds it by class at injection
 * time.
 */
package co.renmetor.di;

import co.renmetor.fragment.dialog.ChooseCallingMethodDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChooseCallingMethodDialogFragmentModule_ContributesChooseCallingMethodDialogFragment.ChooseCallingMethodDialogFragmentSubcomponent.class)
public abstract class ChooseCallingMethodDialogFragmentModule_ContributesChooseCallingMethodDialogFragment {
    private ChooseCallingMethodDialogFragmentModule_ContributesChooseCallingMethodDialogFragment() {
    }

    /**
     * The subcomponent declares no modules of its own, so the dialog can only receive bindings
     * that its parent component already exposes.
     */
    @Subcomponent
    public interface ChooseCallingMethodDialogFragmentSubcomponent extends AndroidInjector<ChooseCallingMethodDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseCallingMethodDialogFragment> {
        }
    }

    /**
     * The ClassKey must name exactly the class that is injected, or the lookup finds no factory
     * for it.
     */
    @Binds
    @IntoMap
    @ClassKey(ChooseCallingMethodDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseCallingMethodDialogFragmentSubcomponent.Factory factory);
}
