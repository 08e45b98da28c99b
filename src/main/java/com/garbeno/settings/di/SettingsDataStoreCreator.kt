/*
 * Dagger qualifier marking the DataStoreCreator bound for settings storage.
 */
package com.garbeno.settings.di

import javax.inject.Qualifier

@Qualifier
internal annotation class SettingsDataStoreCreator
