/*
 * Produces IsPrimaryNumberUseCaseImpl by reading a ContactRepository from its provider and passing
 * it to the use case constructor. The static create and newInstance methods cover callers that
 * lack a factory instance or already hold the repository.
 */
package co.renmetor.calling.contacts.domain;

import com.garbeno.core.domain.repository.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsPrimaryNumberUseCaseImpl_Factory implements Factory<IsPrimaryNumberUseCaseImpl> {
    private final Provider<ContactRepository> contactRepositoryProvider;

    public IsPrimaryNumberUseCaseImpl_Factory(Provider<ContactRepository> contactRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    public static IsPrimaryNumberUseCaseImpl_Factory create(Provider<ContactRepository> contactRepositoryProvider) {
        return new IsPrimaryNumberUseCaseImpl_Factory(contactRepositoryProvider);
    }

    public static IsPrimaryNumberUseCaseImpl newInstance(ContactRepository contactRepository) {
        return new IsPrimaryNumberUseCaseImpl(contactRepository);
    }

    @Override
    public IsPrimaryNumberUseCaseImpl get() {
        // Re-reads the provider and returns a new use case on every call, so no instance is shared
        // by this factory.
        return newInstance(this.contactRepositoryProvider.get());
    }
}
