/*
 * Wires LoginActivity into dagger.android injection. It declares a per-activity subcomponent and
 * publishes that subcomponent's factory in the class-keyed injector map, so injecting a
 * LoginActivity resolves through this entry.
 */
package com.garbeno.login.di;

import com.garbeno.login.presentation.view.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for {@link LoginActivity}.
 */
@dagger.Module(subcomponents = ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributesLoginActivity {
    private ActivityModule_ContributesLoginActivity() {
    }

    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * Factory to create the injector for {@link LoginActivity}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }

    /**
     * The ClassKey must be the exact activity class, because the map lookup is made by the runtime
     * class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Factory builder);
}
