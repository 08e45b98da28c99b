/*
 * Registers SettingsViewModel in the ViewModel map, keyed by its class. It brings in the
 * log-sending and shared setting use case bindings.
 */
package com.garbeno.settings.ui.di

import androidx.lifecycle.ViewModel

import co.renmetor.core.di.ViewModelKey

import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [SettingsUseCaseBindingModule::class, SharedUseCaseBindingModule::class])
internal interface SettingsViewModelBindingModule {
    /**
     * The binding returns ViewModel so the entry matches the map's value type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun bindsSettingsViewModel(viewModel: SettingsViewModel): ViewModel
}
