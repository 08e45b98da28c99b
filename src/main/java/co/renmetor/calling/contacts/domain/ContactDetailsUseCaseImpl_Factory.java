/*
 * Produces ContactDetailsUseCaseImpl by reading a ContactRepository from its provider and passing
 * it to the use case constructor. The static create and newInstance methods offer the same paths
 * without an instance or without a provider.
 */
package co.renmetor.calling.contacts.domain;

import com.garbeno.core.domain.repository.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactDetailsUseCaseImpl_Factory implements Factory<ContactDetailsUseCaseImpl> {
    private final Provider<ContactRepository> contactRepositoryProvider;

    public ContactDetailsUseCaseImpl_Factory(Provider<ContactRepository> contactRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    public static ContactDetailsUseCaseImpl_Factory create(Provider<ContactRepository> contactRepositoryProvider) {
        return new ContactDetailsUseCaseImpl_Factory(contactRepositoryProvider);
    }

    public static ContactDetailsUseCaseImpl newInstance(ContactRepository contactRepository) {
        return new ContactDetailsUseCaseImpl(contactRepository);
    }

    @Override
    public ContactDetailsUseCaseImpl get() {
        // Every call reads the provider and constructs a new use case; nothing is stored here
        // between calls.
        return newInstance(this.contactRepositoryProvider.get());
    }
}
