/*
 * Adds CallerIdViewModel to the ViewModel map, keyed by its class. It also pulls in the caller id
 * and shared use case bindings.
 */
package com.garbeno.settings.ui.di

import androidx.lifecycle.ViewModel

import co.renmetor.core.di.ViewModelKey

import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [CallerIdUseCaseBindingModule::class, SharedUseCaseBindingModule::class])
interface CallerIdViewModelBindingModule {
    /**
     * The return type ViewModel lets the entry fit the map's value type. A second binding under
     * the same key in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallerIdViewModel::class)
    fun bindsCallerIdViewModel(viewModel: CallerIdViewModel): ViewModel
}
