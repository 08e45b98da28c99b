/*
 * Groups the contacts use case, view model and fragment injector bindings into one Dagger module.
 */
package co.renmetor.calling.contacts.di

import dagger.Module

@Module(
    includes = [
        ContactsUseCaseBindingModule::class,
        ContactsViewModelBidingModule::class,
        ContactsViewsBindingModule::class
    ]
)
class ContactsModule
