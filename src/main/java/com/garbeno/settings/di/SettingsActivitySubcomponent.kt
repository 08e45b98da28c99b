package com.garbeno.settings.di

import com.garbeno.settings.ui.SettingsActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * This subcomponent is used to inject the [SettingsActivity].
 */
@Subcomponent
interface SettingsActivitySubcomponent : AndroidInjector<SettingsActivity> {

    /**
     * dagger-android uses this factory to inject each SettingsActivity instance.
     */
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SettingsActivity>
}
