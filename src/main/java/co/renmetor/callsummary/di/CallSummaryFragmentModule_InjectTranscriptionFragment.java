/*
 * Registers TranscriptionFragment with dagger.android. The @IntoMap binding files the nested
 * subcomponent's factory under the TranscriptionFragment class, so a DispatchingAndroidInjector
 * can build the subcomponent and inject a fragment of that class.
 */
package co.renmetor.callsummary.di;

import co.renmetor.callsummary.presentation.view.TranscriptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallSummaryFragmentModule_InjectTranscriptionFragment.TranscriptionFragmentSubcomponent.class)
public abstract class CallSummaryFragmentModule_InjectTranscriptionFragment {
    private CallSummaryFragmentModule_InjectTranscriptionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TranscriptionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TranscriptionFragmentSubcomponent.Factory builder);

    /**
     * It has no module list, so its bindings come from the parent component.
     */
    @Subcomponent
    public interface TranscriptionFragmentSubcomponent extends AndroidInjector<TranscriptionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TranscriptionFragment> {}
    }
}
