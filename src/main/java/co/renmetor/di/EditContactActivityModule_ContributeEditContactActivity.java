/*
 * Enables member injection for EditContactActivity. A subcomponent dedicated to the activity
 * injects it, and its factory is multibound into the class-keyed injector map. dagger.android
 * resolves it from that map using the activity's class.
 */
package co.renmetor.di;

import co.renmetor.activity.EditContactActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditContactActivityModule_ContributeEditContactActivity.EditContactActivitySubcomponent.class)
public abstract class EditContactActivityModule_ContributeEditContactActivity {
    private EditContactActivityModule_ContributeEditContactActivity() {
    }

    /**
     * The subcomponent lists no modules, so the activity sees only the bindings inherited from its
     * parent component.
     */
    @Subcomponent
    public interface EditContactActivitySubcomponent extends AndroidInjector<EditContactActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditContactActivity> {
        }
    }

    /**
     * The map key is the activity class, and a second entry with the same key would make the map
     * binding fail.
     */
    @Binds
    @IntoMap
    @ClassKey(EditContactActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditContactActivitySubcomponent.Factory factory);
}
