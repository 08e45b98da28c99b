/*
 * Assembles a ContactWithCallDetailsViewModel from four dependencies: a call chronometer, the
 * contact's active-call use case, the contact-details use case and a transfer-party text provider.
 * Each get() resolves the four providers in that order. It then passes the results to newInstance,
 * which calls the constructor with the same order.
 */
package co.renmetor.calling.contacts.presentation.viewModel;

import co.renmetor.calling.CallChronometer;
import co.renmetor.calling.contacts.domain.ContactDetailsUseCase;
import co.renmetor.calling.domain.usecase.ContactActiveCallUseCase;
import co.renmetor.calling.transfer.presentation.TransferPartyTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactWithCallDetailsViewModel_Factory implements Factory<ContactWithCallDetailsViewModel> {
  private final Provider<CallChronometer> callChronometerProvider;

  private final Provider<ContactActiveCallUseCase> contactActiveCallUseCaseProvider;

  private final Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it is still a
   * Provider and is resolved in get() like the rest.
   */
  private final Provider<TransferPartyTextProvider> textProvider;

  public ContactWithCallDetailsViewModel_Factory(
      Provider<CallChronometer> callChronometerProvider,
      Provider<ContactActiveCallUseCase> contactActiveCallUseCaseProvider,
      Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider,
      Provider<TransferPartyTextProvider> textProvider) {
    this.callChronometerProvider = callChronometerProvider;
    this.contactActiveCallUseCaseProvider = contactActiveCallUseCaseProvider;
    this.contactDetailsUseCaseProvider = contactDetailsUseCaseProvider;
    this.textProvider = textProvider;
  }

  /**
   * Nothing is cached here: every call yields a new view model with freshly resolved dependencies,
   * so how long one instance lives is up to whoever holds it.
   */
  @Override
  public ContactWithCallDetailsViewModel get() {
    return newInstance(callChronometerProvider.get(), contactActiveCallUseCaseProvider.get(), contactDetailsUseCaseProvider.get(), textProvider.get());
  }

  public static ContactWithCallDetailsViewModel_Factory create(
      Provider<CallChronometer> callChronometerProvider,
      Provider<ContactActiveCallUseCase> contactActiveCallUseCaseProvider,
      Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider,
      Provider<TransferPartyTextProvider> textProvider) {
    return new ContactWithCallDetailsViewModel_Factory(callChronometerProvider, contactActiveCallUseCaseProvider, contactDetailsUseCaseProvider, textProvider);
  }

  /**
   * Parameter order must match the view model's constructor. All four types differ, so a wrong
   * order is caught at compile time.
   */
  public static ContactWithCallDetailsViewModel newInstance(CallChronometer callChronometer,
      ContactActiveCallUseCase contactActiveCallUseCase,
      ContactDetailsUseCase contactDetailsUseCase, TransferPartyTextProvider textProvider) {
    return new ContactWithCallDetailsViewModel(callChronometer, contactActiveCallUseCase, contactDetailsUseCase, textProvider);
  }
}
