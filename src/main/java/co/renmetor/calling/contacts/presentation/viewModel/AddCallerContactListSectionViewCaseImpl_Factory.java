/*
 * Creates AddCallerContactListSectionViewCaseImpl objects for Dagger from two providers, one for
 * the calls-on-hold use case and one for contact details. get() resolves both, in constructor
 * order, and hands the results to newInstance.
 */
package co.renmetor.calling.contacts.presentation.viewModel;

import co.renmetor.calling.contacts.domain.ContactDetailsUseCase;
import co.renmetor.calling.domain.usecase.CallsOnHoldUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCallerContactListSectionViewCaseImpl_Factory implements Factory<AddCallerContactListSectionViewCaseImpl> {
  private final Provider<CallsOnHoldUseCase> callsOnHoldUseCaseProvider;

  private final Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until get() runs.
   */
  public AddCallerContactListSectionViewCaseImpl_Factory(
      Provider<CallsOnHoldUseCase> callsOnHoldUseCaseProvider,
      Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider) {
    this.callsOnHoldUseCaseProvider = callsOnHoldUseCaseProvider;
    this.contactDetailsUseCaseProvider = contactDetailsUseCaseProvider;
  }

  @Override
  public AddCallerContactListSectionViewCaseImpl get() {
    return newInstance(callsOnHoldUseCaseProvider.get(), contactDetailsUseCaseProvider.get());
  }

  public static AddCallerContactListSectionViewCaseImpl_Factory create(
      Provider<CallsOnHoldUseCase> callsOnHoldUseCaseProvider,
      Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider) {
    return new AddCallerContactListSectionViewCaseImpl_Factory(callsOnHoldUseCaseProvider, contactDetailsUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: calls-on-hold use case first, contact details second.
   * The types differ, so swapping them fails to compile.
   */
  public static AddCallerContactListSectionViewCaseImpl newInstance(
      CallsOnHoldUseCase callsOnHoldUseCase, ContactDetailsUseCase contactDetailsUseCase) {
    return new AddCallerContactListSectionViewCaseImpl(callsOnHoldUseCase, contactDetailsUseCase);
  }
}
