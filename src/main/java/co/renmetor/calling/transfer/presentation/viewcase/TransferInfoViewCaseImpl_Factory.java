/*
 * Builds TransferInfoViewCaseImpl objects from contact details lookup, a CoroutineDispatcher, call
 * retrieval and the user repository. Unlike the other transfer factories here, it takes no log and
 * no TransferStateViewCase. The constructor and create only store the four providers, and get
 * resolves them all on each call before newInstance constructs the view case.
 */
package co.renmetor.calling.transfer.presentation.viewcase;

import co.renmetor.calling.contacts.domain.ContactDetailsUseCase;
import co.renmetor.calling.domain.usecase.GetCallUseCase;

import com.garbeno.core.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TransferInfoViewCaseImpl_Factory implements Factory<TransferInfoViewCaseImpl> {
  private final Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider;

  /**
   * The dispatcher is injected as a plain CoroutineDispatcher, so the view case receives whichever
   * dispatcher the binding supplies. This factory does not choose one.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GetCallUseCase> getCallUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TransferInfoViewCaseImpl_Factory(
      Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetCallUseCase> getCallUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contactDetailsUseCaseProvider = contactDetailsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getCallUseCaseProvider = getCallUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TransferInfoViewCaseImpl get() {
    // Resolution order is contact details, dispatcher, call use case, then user repository. A
    // failure in one stops the rest, and nothing is built.
    return newInstance(contactDetailsUseCaseProvider.get(), dispatcherProvider.get(), getCallUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static TransferInfoViewCaseImpl_Factory create(
      Provider<ContactDetailsUseCase> contactDetailsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetCallUseCase> getCallUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TransferInfoViewCaseImpl_Factory(contactDetailsUseCaseProvider, dispatcherProvider, getCallUseCaseProvider, userRepositoryProvider);
  }

  public static TransferInfoViewCaseImpl newInstance(
      ContactDetailsUseCase contactDetailsUseCase, CoroutineDispatcher dispatcher,
      GetCallUseCase getCallUseCase, UserRepository userRepository) {
    return new TransferInfoViewCaseImpl(contactDetailsUseCase, dispatcher, getCallUseCase, userRepository);
  }
}
