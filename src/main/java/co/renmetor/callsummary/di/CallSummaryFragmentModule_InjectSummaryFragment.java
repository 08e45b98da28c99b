/*
 * Makes SummaryFragment injectable through dagger.android. A factory for the nested subcomponent
 * goes into the class-keyed injector map, and the dispatching injector looks it up by
 * SummaryFragment.class.
 */
package co.renmetor.callsummary.di;

import co.renmetor.callsummary.presentation.view.SummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallSummaryFragmentModule_InjectSummaryFragment.SummaryFragmentSubcomponent.class)
public abstract class CallSummaryFragmentModule_InjectSummaryFragment {
    private CallSummaryFragmentModule_InjectSummaryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryFragmentSubcomponent.Factory builder);

    /**
     * It declares no modules, so it resolves bindings only through its parent.
     */
    @Subcomponent
    public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SummaryFragment> {}
    }
}
