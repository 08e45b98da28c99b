/*
 * Produces ContactsListViewCaseImpl objects from five providers: the add-caller section view case,
 * the calls-on-hold use case, the recent-contacts use case, a coroutine dispatcher and the
 * transfer section view case. get() resolves all five in that order and passes them to
 * newInstance, which forwards them to the constructor unchanged.
 */
package co.renmetor.calling.contacts.presentation.viewModel;

import co.renmetor.calling.contacts.domain.RecentContactsUseCase;
import co.renmetor.calling.domain.usecase.CallsOnHoldUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactsListViewCaseImpl_Factory implements Factory<ContactsListViewCaseImpl> {
  /**
   * Typed as the AddCallerContactListSectionViewCase interface, so which implementation is used is
   * decided by the component's bindings, not here.
   */
  private final Provider<AddCallerContactListSectionViewCase> addCallerSectionViewCaseProvider;

  private final Provider<CallsOnHoldUseCase> callsOnHoldUseCaseProvider;

  private final Provider<RecentContactsUseCase> contactsUseCaseProvider;

  /**
   * The dispatcher arrives through a provider like any other dependency, so a different dispatcher
   * can be bound without touching this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TransferContactListSectionViewCase> transferSectionViewCaseProvider;

  public ContactsListViewCaseImpl_Factory(
      Provider<AddCallerContactListSectionViewCase> addCallerSectionViewCaseProvider,
      Provider<CallsOnHoldUseCase> callsOnHoldUseCaseProvider,
      Provider<RecentContactsUseCase> contactsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TransferContactListSectionViewCase> transferSectionViewCaseProvider) {
    this.addCallerSectionViewCaseProvider = addCallerSectionViewCaseProvider;
    this.callsOnHoldUseCaseProvider = callsOnHoldUseCaseProvider;
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.transferSectionViewCaseProvider = transferSectionViewCaseProvider;
  }

  /**
   * Providers are resolved left to right in argument order. If one throws, the later ones are
   * never called and no instance is built.
   */
  @Override
  public ContactsListViewCaseImpl get() {
    return newInstance(addCallerSectionViewCaseProvider.get(), callsOnHoldUseCaseProvider.get(), contactsUseCaseProvider.get(), dispatcherProvider.get(), transferSectionViewCaseProvider.get());
  }

  public static ContactsListViewCaseImpl_Factory create(
      Provider<AddCallerContactListSectionViewCase> addCallerSectionViewCaseProvider,
      Provider<CallsOnHoldUseCase> callsOnHoldUseCaseProvider,
      Provider<RecentContactsUseCase> contactsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TransferContactListSectionViewCase> transferSectionViewCaseProvider) {
    return new ContactsListViewCaseImpl_Factory(addCallerSectionViewCaseProvider, callsOnHoldUseCaseProvider, contactsUseCaseProvider, dispatcherProvider, transferSectionViewCaseProvider);
  }

  /**
   * Constructor order is add-caller section, calls on hold, recent contacts, dispatcher, then
   * transfer section. Every type differs, so a misordered call fails to compile.
   */
  public static ContactsListViewCaseImpl newInstance(
      AddCallerContactListSectionViewCase addCallerSectionViewCase,
      CallsOnHoldUseCase callsOnHoldUseCase, RecentContactsUseCase contactsUseCase,
      CoroutineDispatcher dispatcher,
      TransferContactListSectionViewCase transferSectionViewCase) {
    return new ContactsListViewCaseImpl(addCallerSectionViewCase, callsOnHoldUseCase, contactsUseCase, dispatcher, transferSectionViewCase);
  }
}
