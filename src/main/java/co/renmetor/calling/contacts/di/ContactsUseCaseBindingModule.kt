/*
 * Tells Dagger which concrete class to supply when a contacts use case interface is requested.
 * Each @Binds maps an @Inject-constructed implementation onto its interface without a provider
 * method body.
 */
package co.renmetor.calling.contacts.di

import co.renmetor.calling.contacts.domain.ContactDetailsUseCase
import co.renmetor.calling.contacts.domain.ContactDetailsUseCaseImpl
import co.renmetor.calling.contacts.domain.RecentContactsUseCase
import co.renmetor.calling.contacts.domain.RecentContactsUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface ContactsUseCaseBindingModule {
    @Binds
    fun bindsContactDetailsUseCase(useCase: ContactDetailsUseCaseImpl): ContactDetailsUseCase

    @Binds
    fun bindsRecentContactsUseCase(useCase: RecentContactsUseCaseImpl): RecentContactsUseCase
}
