/*
 * Binds SetSettingUseCase to its implementation so the interface can be injected.
 */
package com.garbeno.settings.ui.di

import com.garbeno.settings.ui.domain.SetSettingUseCase
import com.garbeno.settings.ui.domain.SetSettingUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * Three view model modules include this one, and Dagger installs it once per component.
 */
@Module
internal interface SharedUseCaseBindingModule {
    @Binds
    fun bindsSetSettingUseCase(useCase: SetSettingUseCaseImpl): SetSettingUseCase
}
