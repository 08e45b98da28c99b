/*
 * Binds the three contact list view case interfaces to their implementations, so consumers can
 * depend on the interfaces. It also pulls in the use case bindings, so any graph that includes
 * this module gets them too. Dagger installs a module only once even when several include paths
 * reach it, as happens here and through ContactsModule.
 */
package co.renmetor.calling.contacts.di

import co.renmetor.calling.contacts.presentation.viewModel.AddCallerContactListSectionViewCase
import co.renmetor.calling.contacts.presentation.viewModel.AddCallerContactListSectionViewCaseImpl
import co.renmetor.calling.contacts.presentation.viewModel.ContactsListViewCase
import co.renmetor.calling.contacts.presentation.viewModel.ContactsListViewCaseImpl
import co.renmetor.calling.contacts.presentation.viewModel.TransferContactListSectionViewCase
import co.renmetor.calling.contacts.presentation.viewModel.TransferContactListSectionViewCaseImpl

import dagger.Binds
import dagger.Module

@Module(includes = [ContactsUseCaseBindingModule::class])
interface ContactsViewCaseBindingModule {
    @Binds
    fun bindsAddCallerSectionViewCase(viewCase: AddCallerContactListSectionViewCaseImpl): AddCallerContactListSectionViewCase

    @Binds
    fun bindsTransferSectionViewCase(viewCase: TransferContactListSectionViewCaseImpl): TransferContactListSectionViewCase

    @Binds
    fun bindsContactsViewCase(viewCase: ContactsListViewCaseImpl): ContactsListViewCase
}
