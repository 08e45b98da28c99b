/*
 * Binds LocalSettingsProvider to LocalSettingsProviderImpl, with one instance per AppScope
 * component. It also installs the local use-case and utility binding modules along with it.
 */
package com.garbeno.settings.di

import co.renmetor.core.di.AppScope
import com.garbeno.settings.provider.local.LocalSettingsProvider
import com.garbeno.settings.provider.local.LocalSettingsProviderImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        LocalSettingsProviderUseCaseBindingModule::class,
        LocalSettingsProviderUtilsBindingModule::class,
    ]
)
internal interface LocalSettingsProviderBindingModule {

    @AppScope
    @Binds
    fun bindsLocalSettingsProvider(provider: LocalSettingsProviderImpl): LocalSettingsProvider
}
