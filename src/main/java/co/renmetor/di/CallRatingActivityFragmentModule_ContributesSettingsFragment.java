/*
 * Lets CallRatingFragment receive its @Inject members despite the class name. The fragment's class
 * keys a map entry that points to this subcomponent's factory, and dagger.android looks that entry
 * up when the fragment asks to be injected.
 */
package co.renmetor.di;

import co.renmetor.conversation.callrating.presentation.view.CallRatingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallRatingActivityFragmentModule_ContributesSettingsFragment.CallRatingFragmentSubcomponent.class)
public abstract class CallRatingActivityFragmentModule_ContributesSettingsFragment {
    private CallRatingActivityFragmentModule_ContributesSettingsFragment() {
    }

    @Subcomponent
    public interface CallRatingFragmentSubcomponent extends AndroidInjector<CallRatingFragment> {
        /**
         * The inherited create method takes the fragment itself and binds it into a new
         * subcomponent, so each injection builds its own short-lived graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallRatingFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CallRatingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallRatingFragmentSubcomponent.Factory factory);
}
