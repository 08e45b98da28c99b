/*
 * Binds the settings data store interfaces to their concrete classes.
 */
package com.garbeno.settings.di

import co.renmetor.core.data.datastore.creator.DataStoreCreator
import com.garbeno.settings.datastore.SettingsDataStore
import com.garbeno.settings.datastore.SettingsDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
internal interface DataStoreBindingModule {

    /**
     * The qualifier keeps this DataStoreCreator apart from other DataStoreCreator bindings. The
     * parameter type is written fully qualified because its simple name matches the qualifier.
     */
    @SettingsDataStoreCreator
    @Binds
    fun bindsDataStoreCreator(
        impl: com.garbeno.settings.datastore.creator.SettingsDataStoreCreator
    ): DataStoreCreator

    @Binds
    fun bindsSettingsDataStore(impl: SettingsDataStoreImpl): SettingsDataStore
}
