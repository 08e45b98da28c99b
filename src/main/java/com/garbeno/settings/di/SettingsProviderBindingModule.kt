/*
 * Binds SettingsProvider to SettingsProviderImpl. @AppScope makes the component hand out one
 * shared instance for its lifetime.
 */
package com.garbeno.settings.di

import co.renmetor.core.di.AppScope
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.SettingsProviderImpl
import dagger.Binds
import dagger.Module

@Module
internal interface SettingsProviderBindingModule {

    @AppScope
    @Binds
    fun bindsSettingsProvider(provider: SettingsProviderImpl): SettingsProvider
}
