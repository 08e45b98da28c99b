/*
 * Binds SendSettingsLogUseCase to its implementation so the interface can be injected.
 */
package com.garbeno.settings.ui.di

import com.garbeno.settings.ui.domain.SendSettingsLogUseCase
import com.garbeno.settings.ui.domain.SendSettingsLogUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * SettingsViewModelBindingModule includes this module.
 */
@Module
interface SettingsUseCaseBindingModule {
    @Binds
    fun bindsSendSettingsLogUseCase(useCase: SendSettingsLogUseCaseImpl): SendSettingsLogUseCase
}
