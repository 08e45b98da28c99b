/*
 * Public entry module that installs the settings activity, data store, provider and utility
 * bindings.
 */
package com.garbeno.settings.di

import dagger.Module

@Module(
    includes = [
        ActivityModule::class,
        DataStoreBindingModule::class,
        ProviderModule::class,
        UtilModule::class,
    ]
)
public class SettingsModule
