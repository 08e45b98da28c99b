/*
 * Registers AddCallerViewModel in the multibound ViewModel map under its class key, so a
 * map-backed factory can create it by class.
 */
package co.renmetor.calling.addCaller.di

import androidx.lifecycle.ViewModel

import co.renmetor.calling.addCaller.presentation.viewmodel.AddCallerViewModel
import co.renmetor.core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface AddCallerViewModelsBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddCallerViewModel::class)
    fun bindsAddCallerViewModel(viewModel: AddCallerViewModel): ViewModel
}
