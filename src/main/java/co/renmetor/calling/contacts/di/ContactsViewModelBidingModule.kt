/*
 * Registers the two contacts view models in Dagger's multibound map of ViewModel entries, keyed by
 * each class through @ViewModelKey. It also includes the view case and transfer use case bindings,
 * so they are available in the same graph.
 */
package co.renmetor.calling.contacts.di

import androidx.lifecycle.ViewModel

import co.renmetor.calling.contacts.presentation.viewModel.ContactWithCallDetailsViewModel
import co.renmetor.calling.contacts.presentation.viewModel.ContactsViewModel
import co.renmetor.calling.transfer.di.TransferUseCaseBindingModule
import co.renmetor.core.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ContactsViewCaseBindingModule::class,
        TransferUseCaseBindingModule::class
    ]
)
interface ContactsViewModelBidingModule {

    /**
     * Each view model class may appear only once as a map key; Dagger rejects a duplicate key when
     * it builds the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactWithCallDetailsViewModel::class)
    fun bindsContactWithCallDetailsViewModel(viewModel: ContactWithCallDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsViewModel::class)
    fun bindsContactsViewModel(viewModel: ContactsViewModel): ViewModel
}
