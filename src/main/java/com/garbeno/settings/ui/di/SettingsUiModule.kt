/*
 * Combines the view model bindings for the settings, VoIP calling and caller id screens into one
 * module.
 */
package com.garbeno.settings.ui.di

import dagger.Module

@Module(includes = [SettingsViewModelBindingModule::class, VoipCallingViewModelModule::class, CallerIdViewModelBindingModule::class])
internal class SettingsUiModule
