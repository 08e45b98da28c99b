/*
 * Builds a ContactsViewModel from two dependencies, a call-operation interruption use case and the
 * contacts list view case. Each is taken from its provider when get() runs and passed to
 * newInstance.
 */
package co.renmetor.calling.contacts.presentation.viewModel;

import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider;

  /**
   * Typed as the ContactsListViewCase interface, so the implementation the view model receives
   * depends on the component's bindings.
   */
  private final Provider<ContactsListViewCase> contactsViewCaseProvider;

  public ContactsViewModel_Factory(
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<ContactsListViewCase> contactsViewCaseProvider) {
    this.interruptionUseCaseProvider = interruptionUseCaseProvider;
    this.contactsViewCaseProvider = contactsViewCaseProvider;
  }

  /**
   * Every call builds a separate view model with freshly resolved dependencies.
   */
  @Override
  public ContactsViewModel get() {
    return newInstance(interruptionUseCaseProvider.get(), contactsViewCaseProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<CallOperationInterruptionUseCase> interruptionUseCaseProvider,
      Provider<ContactsListViewCase> contactsViewCaseProvider) {
    return new ContactsViewModel_Factory(interruptionUseCaseProvider, contactsViewCaseProvider);
  }

  public static ContactsViewModel newInstance(
      CallOperationInterruptionUseCase interruptionUseCase,
      ContactsListViewCase contactsViewCase) {
    return new ContactsViewModel(interruptionUseCase, contactsViewCase);
  }
}
