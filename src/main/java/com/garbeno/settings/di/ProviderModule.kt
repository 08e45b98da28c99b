/*
 * Groups the data store binding module with the local, remote, general and UI settings provider
 * binding modules, so a component installs them all with one include.
 */
package com.garbeno.settings.di

import dagger.Module

@Module(
    includes = [
        DataStoreBindingModule::class,
        LocalSettingsProviderBindingModule::class,
        RemoteSettingsProviderBindingModule::class,
        SettingsProviderBindingModule::class,
        UiSettingsProviderBindingModule::class,
    ]
)
internal interface ProviderModule
