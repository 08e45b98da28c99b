/*
 * Creates AddCallerViewModel instances for Dagger from nine dependencies. They are the add-caller
 * use case, a log, the active-call repository, the selected-call, call-state, contact-lookup,
 * operation-interruption and hangup use cases, and a message provider. The constructor stores one
 * Provider per dependency. get() reads each provider and forwards the values to createInstance,
 * which invokes the view model constructor, and createFactory builds the factory from the same
 * providers. Nothing is cached here, so every get() yields a separate view model.
 */
package co.renmetor.calling.addCaller.presentation.viewmodel;

import co.renmetor.calling.addCaller.domain.AddCallerUseCase;
import co.renmetor.calling.addCaller.presentation.AddCallerMessageProvider;
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase;
import co.renmetor.calling.domain.usecase.CallStateUseCase;
import co.renmetor.calling.domain.usecase.SelectedCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.GetContactUseCase;
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * All nine dependency types are distinct. A mismatched argument order between the constructor,
 * createFactory, createInstance and get() therefore fails to compile rather than silently wiring
 * the wrong object.
 */
public final class AddCallerViewModel_Factory implements Factory<AddCallerViewModel> {
  private final Provider<AddCallerUseCase> addCallerUseCaseProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<SelectedCallUseCase> selectedCallUseCaseProvider;

  private final Provider<CallStateUseCase> callStateUseCaseProvider;

  private final Provider<GetContactUseCase> getContactUseCaseProvider;

  /**
   * In createInstance this dependency arrives under the parameter name callInterruptUseCase. Both
   * names refer to the same CallOperationInterruptionUseCase.
   */
  private final Provider<CallOperationInterruptionUseCase> callOperationInterruptionUseCaseProvider;

  private final Provider<HangupUseCase> hangupUseCaseProvider;

  /**
   * The doubled word is the dependency name messageProvider plus the Provider suffix. This field
   * yields the AddCallerMessageProvider.
   */
  private final Provider<AddCallerMessageProvider> messageProviderProvider;

  public AddCallerViewModel_Factory(Provider<AddCallerUseCase> addCallerUseCaseProvider,
      Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<SelectedCallUseCase> selectedCallUseCaseProvider,
      Provider<CallStateUseCase> callStateUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<CallOperationInterruptionUseCase> callOperationInterruptionUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<AddCallerMessageProvider> messageProviderProvider) {
    this.addCallerUseCaseProvider = addCallerUseCaseProvider;
    this.appLogProvider = appLogProvider;
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.selectedCallUseCaseProvider = selectedCallUseCaseProvider;
    this.callStateUseCaseProvider = callStateUseCaseProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.callOperationInterruptionUseCaseProvider = callOperationInterruptionUseCaseProvider;
    this.hangupUseCaseProvider = hangupUseCaseProvider;
    this.messageProviderProvider = messageProviderProvider;
  }

  public static AddCallerViewModel_Factory createFactory(
      Provider<AddCallerUseCase> addCallerUseCaseProvider, Provider<AppLog> appLogProvider,
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<SelectedCallUseCase> selectedCallUseCaseProvider,
      Provider<CallStateUseCase> callStateUseCaseProvider,
      Provider<GetContactUseCase> getContactUseCaseProvider,
      Provider<CallOperationInterruptionUseCase> callOperationInterruptionUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<AddCallerMessageProvider> messageProviderProvider) {
    return new AddCallerViewModel_Factory(addCallerUseCaseProvider, appLogProvider, activeCallRepositoryProvider, selectedCallUseCaseProvider, callStateUseCaseProvider, getContactUseCaseProvider, callOperationInterruptionUseCaseProvider, hangupUseCaseProvider, messageProviderProvider);
  }

  /**
   * Takes already-built values, so the view model can be created by hand without any providers. It
   * does nothing but forward the nine arguments in order.
   */
  public static AddCallerViewModel createInstance(AddCallerUseCase addCallerUseCase,
      AppLog appLog, ActiveCallRepository activeCallRepository,
      SelectedCallUseCase selectedCallUseCase, CallStateUseCase callStateUseCase,
      GetContactUseCase getContactUseCase, CallOperationInterruptionUseCase callInterruptUseCase,
      HangupUseCase hangupUseCase, AddCallerMessageProvider messageProvider) {
    return new AddCallerViewModel(addCallerUseCase, appLog, activeCallRepository, selectedCallUseCase, callStateUseCase, getContactUseCase, callInterruptUseCase, hangupUseCase, messageProvider);
  }

  @Override
  public AddCallerViewModel get() {
    // Each provider is read once per call, left to right. A provider that throws stops
    // construction before the remaining providers are read.
    return createInstance(addCallerUseCaseProvider.get(), appLogProvider.get(), activeCallRepositoryProvider.get(), selectedCallUseCaseProvider.get(), callStateUseCaseProvider.get(), getContactUseCaseProvider.get(), callOperationInterruptionUseCaseProvider.get(), hangupUseCaseProvider.get(), messageProviderProvider.get());
  }
}
