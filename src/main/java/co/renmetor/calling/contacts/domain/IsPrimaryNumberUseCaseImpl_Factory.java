package co.renmetor.calling.contacts.domain;

import com.garbeno.core.domain.repository.ContactRepository;

import rf.e_2;
import rf.i_2;

/**
 * Produces a separate IsPrimaryNumberUseCaseImpl on each get(), with the repository fetched per
 * call. newInstance() lets callers pass a repository directly.
 */
public final class IsPrimaryNumberUseCaseImpl_Factory implements e_2<IsPrimaryNumberUseCaseImpl> {
    private final i_2<ContactRepository> contactRepositoryProvider;

    public IsPrimaryNumberUseCaseImpl_Factory(i_2<ContactRepository> contactRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    public static IsPrimaryNumberUseCaseImpl_Factory create(i_2<ContactRepository> contactRepositoryProvider) {
        return new IsPrimaryNumberUseCaseImpl_Factory(contactRepositoryProvider);
    }

    public static IsPrimaryNumberUseCaseImpl newInstance(ContactRepository contactRepository) {
        return new IsPrimaryNumberUseCaseImpl(contactRepository);
    }

    @Override
    public IsPrimaryNumberUseCaseImpl get() {
        return newInstance(this.contactRepositoryProvider.get());
    }
}
