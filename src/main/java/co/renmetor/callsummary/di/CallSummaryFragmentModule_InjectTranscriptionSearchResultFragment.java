/*
 * Lets dagger.android inject TranscriptionSearchResultFragment. The subcomponent's factory is
 * bound into the class-keyed injector map, so when that fragment asks to be injected, a
 * DispatchingAndroidInjector finds this factory and creates a subcomponent for the instance.
 */
package co.renmetor.callsummary.di;

import co.renmetor.callsummary.presentation.view.TranscriptionSearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallSummaryFragmentModule_InjectTranscriptionSearchResultFragment.TranscriptionSearchResultFragmentSubcomponent.class)
public abstract class CallSummaryFragmentModule_InjectTranscriptionSearchResultFragment {
    private CallSummaryFragmentModule_InjectTranscriptionSearchResultFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TranscriptionSearchResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TranscriptionSearchResultFragmentSubcomponent.Factory builder);

    /**
     * It declares no modules, so all the fragment's dependencies are inherited from the parent
     * component.
     */
    @Subcomponent
    public interface TranscriptionSearchResultFragmentSubcomponent extends AndroidInjector<TranscriptionSearchResultFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TranscriptionSearchResultFragment> {}
    }
}
