/*
 * Generates a Dagger subcomponent for ContactWithCallDetailsFragment, so the fragment's @Inject
 * fields are filled when it attaches.
 */
package co.renmetor.calling.contacts.di

import co.renmetor.calling.components.contactOnCall.ContactWithCallDetailsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactsViewsBindingModule {
    @ContributesAndroidInjector
    abstract fun contributesTransferPartyFragment(): ContactWithCallDetailsFragment
}
