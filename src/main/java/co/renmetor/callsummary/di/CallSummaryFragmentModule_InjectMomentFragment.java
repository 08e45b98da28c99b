/*
 * Adds MomentFragment to dagger.android's injector map. The binding stores the nested subcomponent
 * factory under the MomentFragment class key, so a dispatching injector can create a
 * MomentFragment injector when one is requested.
 */
package co.renmetor.callsummary.di;

import co.renmetor.callsummary.presentation.view.MomentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallSummaryFragmentModule_InjectMomentFragment.MomentFragmentSubcomponent.class)
public abstract class CallSummaryFragmentModule_InjectMomentFragment {
    private CallSummaryFragmentModule_InjectMomentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MomentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MomentFragmentSubcomponent.Factory builder);

    /**
     * It has no modules, so every dependency comes from the enclosing component.
     */
    @Subcomponent
    public interface MomentFragmentSubcomponent extends AndroidInjector<MomentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MomentFragment> {}
    }
}
