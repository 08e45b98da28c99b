package co.renmetor.calling.contacts.domain;

import com.garbeno.core.domain.repository.ContactRepository;

import rf.e_2;
import rf.i_2;

/**
 * Every get() constructs a new ContactDetailsUseCaseImpl around the ContactRepository returned at
 * that moment. Any sharing depends on how that repository is scoped.
 */
public final class ContactDetailsUseCaseImpl_Factory implements e_2<ContactDetailsUseCaseImpl> {
    private final i_2<ContactRepository> contactRepositoryProvider;

    public ContactDetailsUseCaseImpl_Factory(i_2<ContactRepository> contactRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    public static ContactDetailsUseCaseImpl_Factory create(i_2<ContactRepository> contactRepositoryProvider) {
        return new ContactDetailsUseCaseImpl_Factory(contactRepositoryProvider);
    }

    public static ContactDetailsUseCaseImpl newInstance(ContactRepository contactRepository) {
        return new ContactDetailsUseCaseImpl(contactRepository);
    }

    @Override
    public ContactDetailsUseCaseImpl get() {
        return newInstance(this.contactRepositoryProvider.get());
    }
}
