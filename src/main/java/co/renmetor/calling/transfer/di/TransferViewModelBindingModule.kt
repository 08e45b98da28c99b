/*
 * Adds the three transfer view models to the multibound ViewModel map, each keyed by its own
 * class, so code that injects that map can look each one up by class.
 */
package co.renmetor.calling.transfer.di

import androidx.lifecycle.ViewModel

import co.renmetor.calling.transfer.presentation.viewModel.TransferActivityViewModel
import co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionViewModel
import co.renmetor.calling.transfer.presentation.viewModel.TransferringViewModel
import co.renmetor.core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        TransferTextProvidersBindingModule::class,
    ]
)
internal interface TransferViewModelBindingModule {

    /**
     * Two bindings with the same ViewModelKey class would collide in the map and fail Dagger's
     * graph validation.
     */
    @Binds
    @[IntoMap ViewModelKey(TransferActivityViewModel::class)]
    fun bindsTransferActivityViewModel(viewModel: TransferActivityViewModel): ViewModel


    @Binds
    @[IntoMap ViewModelKey(TransferSelectionViewModel::class)]
    fun bindsTransferSelectionViewModel(viewModel: TransferSelectionViewModel): ViewModel


    @Binds
    @[IntoMap ViewModelKey(TransferringViewModel::class)]
    fun bindsTransferringViewModel(viewModel: TransferringViewModel): ViewModel

}
