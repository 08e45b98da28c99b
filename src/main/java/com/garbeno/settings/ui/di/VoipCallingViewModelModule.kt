/*
 * Adds VoipCallingViewModel to the ViewModel map, keyed by its class.
 */
package com.garbeno.settings.ui.di

import androidx.lifecycle.ViewModel

import co.renmetor.core.di.ViewModelKey

import com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The shared SetSettingUseCase binding is the only module included here.
 */
@Module(includes = [SharedUseCaseBindingModule::class])
interface VoipCallingViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(VoipCallingViewModel::class)
    fun bindsVoipCallingViewModel(viewModel: VoipCallingViewModel): ViewModel
}
