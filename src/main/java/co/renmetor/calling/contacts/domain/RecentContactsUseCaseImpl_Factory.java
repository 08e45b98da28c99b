/*
 * Supplies RecentContactsUseCaseImpl instances to Dagger. It keeps one provider for each
 * constructor argument. On each get() it pulls a ContactRepository and a CoroutineDispatcher from
 * them and passes both to newInstance, which calls the constructor.
 */
package co.renmetor.calling.contacts.domain;

import co.renmetor.core.domain.repository.ContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecentContactsUseCaseImpl_Factory implements Factory<RecentContactsUseCaseImpl> {
  private final Provider<ContactRepository> contactsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RecentContactsUseCaseImpl_Factory(
      Provider<ContactRepository> contactsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new use case on every call. Any reuse depends on how the providers themselves are
   * scoped, since this factory keeps no instance.
   */
  @Override
  public RecentContactsUseCaseImpl get() {
    return newInstance(contactsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RecentContactsUseCaseImpl_Factory create(
      Provider<ContactRepository> contactsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecentContactsUseCaseImpl_Factory(contactsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds both values build the use case directly, without going
   * through providers.
   */
  public static RecentContactsUseCaseImpl newInstance(ContactRepository contactsRepository,
      CoroutineDispatcher dispatcher) {
    return new RecentContactsUseCaseImpl(contactsRepository, dispatcher);
  }
}
