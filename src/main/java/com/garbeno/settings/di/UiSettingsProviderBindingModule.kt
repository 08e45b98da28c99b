/*
 * Binds UiSettingsProvider to UiSettingsProviderImpl. @AppScope makes each AppScope component
 * reuse a single instance.
 */
package com.garbeno.settings.di

import co.renmetor.core.di.AppScope
import com.garbeno.settings.provider.ui.UiSettingsProvider
import com.garbeno.settings.provider.ui.UiSettingsProviderImpl
import dagger.Binds
import dagger.Module

@Module
internal interface UiSettingsProviderBindingModule {

    @AppScope
    @Binds
    fun bindsUiSettingsProvider(provider: UiSettingsProviderImpl): UiSettingsProvider
}
