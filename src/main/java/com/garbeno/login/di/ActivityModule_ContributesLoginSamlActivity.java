/*
 * Makes LoginSamlActivity injectable through dagger.android. The subcomponent type supplies its
 * injector, and the binding below files that injector's factory under the activity's class in the
 * shared factory map.
 */
package com.garbeno.login.di;

import com.garbeno.login.presentation.view.LoginSamlActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for {@link LoginSamlActivity}.
 */
@dagger.Module(subcomponents = ActivityModule_ContributesLoginSamlActivity.LoginSamlActivitySubcomponent.class)
public abstract class ActivityModule_ContributesLoginSamlActivity {
    private ActivityModule_ContributesLoginSamlActivity() {
    }

    /**
     * Each time the activity is injected, a fresh subcomponent instance is created through its
     * Factory, and it injects that one activity.
     */
    @Subcomponent
    public interface LoginSamlActivitySubcomponent extends AndroidInjector<LoginSamlActivity> {
        /**
         * Factory to create the injector for {@link LoginSamlActivity}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginSamlActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(LoginSamlActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginSamlActivitySubcomponent.Factory builder);
}
