/*
 * Declares the Dagger Android subcomponent and its factory for RemoteConfigOverrideActivity.
 */
package com.garbeno.settings.di

import com.garbeno.settings.ui.RemoteConfigOverrideActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * This subcomponent is used to inject the [RemoteConfigOverrideActivity].
 */
@Subcomponent
interface RemoteConfigOverrideActivitySubcomponent : AndroidInjector<RemoteConfigOverrideActivity> {

    /**
     * The factory's create takes the activity instance and returns a subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<RemoteConfigOverrideActivity>
}
