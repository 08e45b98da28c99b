/*
 * Registers the Dagger subcomponent for SettingsActivity and puts its factory into the
 * AndroidInjector map under the SettingsActivity class key, so dagger-android can inject that
 * activity.
 */
package com.garbeno.settings.di

import com.garbeno.settings.ui.SettingsActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SettingsActivitySubcomponent::class])
internal abstract class ActivityModule {

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity::class)
    abstract fun bindSettingsActivitySubcomponentFactory(
        factory: SettingsActivitySubcomponent.Factory
    ): AndroidInjector.Factory<*>
}
