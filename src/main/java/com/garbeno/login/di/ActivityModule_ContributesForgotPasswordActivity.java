/*
 * Registers ForgotPasswordActivity with dagger.android. The nested subcomponent is the injector
 * for that activity. The abstract binding places its factory in a multibound map keyed by the
 * activity's class, where the app's dispatching injector finds it when the activity requests
 * injection.
 */
package com.garbeno.login.di;

import com.garbeno.login.forgotpassword.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for {@link ForgotPasswordActivity}.
 */
@dagger.Module(subcomponents = ActivityModule_ContributesForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributesForgotPasswordActivity {
    /**
     * The private constructor stops anyone from creating this holder; Dagger only reads its
     * annotations and abstract declarations.
     */
    private ActivityModule_ContributesForgotPasswordActivity() {
    }

    @Subcomponent
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        /**
         * Factory to create the injector for {@link ForgotPasswordActivity}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
        }
    }

    /**
     * This is a Binds rather than a Provides method, so the subcomponent factory itself becomes
     * the map value with no method body in between.
     */
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForgotPasswordActivitySubcomponent.Factory builder);
}
