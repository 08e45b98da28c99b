/*
 * Tells dagger.android how to inject CallSummaryFragment. The @Binds method puts the nested
 * subcomponent's factory into a multibound map keyed by the fragment class, where a
 * DispatchingAndroidInjector can look it up when a fragment of that class asks for injection.
 */
package co.renmetor.callsummary.di;

import co.renmetor.callsummary.presentation.view.CallSummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallSummaryFragmentModule_InjectCallSummaryFragment.CallSummaryFragmentSubcomponent.class)
public abstract class CallSummaryFragmentModule_InjectCallSummaryFragment {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CallSummaryFragmentModule_InjectCallSummaryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CallSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallSummaryFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules of its own, so it injects the fragment with bindings inherited from its
     * parent component.
     */
    @Subcomponent
    public interface CallSummaryFragmentSubcomponent extends AndroidInjector<CallSummaryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallSummaryFragment> {}
    }
}
