/*
 * Dagger factory for CallConnectionManager. It holds the CallingModule and providers for an
 * ActiveCallRepository and a TelecomCreationUseCase. On get() it resolves both and passes them to
 * the module's provide method. The static create and provide helpers let callers build the factory
 * or call the module directly with instances they already hold.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.telecom.CallConnectionManager;
import co.renmetor.calling.telecom.TelecomCreationUseCase;
import co.renmetor.core.domain.repository.ActiveCallRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallingModule_ProvidesCallConnectionManager$Calling_releaseFactory implements Factory<CallConnectionManager> {
  private final CallingModule module;

  private final Provider<ActiveCallRepository> callRepositoryProvider;

  private final Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  public CallingModule_ProvidesCallConnectionManager$Calling_releaseFactory(CallingModule module,
      Provider<ActiveCallRepository> callRepositoryProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    this.module = module;
    this.callRepositoryProvider = callRepositoryProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
  }

  /**
   * Dependencies are resolved in parameter order, repository first. Nothing is stored, so every
   * call returns whatever the module gives back for freshly provided inputs.
   */
  @Override
  public CallConnectionManager get() {
    return providesCallConnectionManager$Calling_release(module, callRepositoryProvider.get(), telecomCreationUseCaseProvider.get());
  }

  public static CallingModule_ProvidesCallConnectionManager$Calling_releaseFactory create(
      CallingModule module, Provider<ActiveCallRepository> callRepositoryProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider) {
    return new CallingModule_ProvidesCallConnectionManager$Calling_releaseFactory(module, callRepositoryProvider, telecomCreationUseCaseProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException rather than returned to the
   * caller.
   */
  public static CallConnectionManager providesCallConnectionManager$Calling_release(
      CallingModule instance, ActiveCallRepository callRepository,
      TelecomCreationUseCase telecomCreationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallConnectionManager$Calling_release(callRepository, telecomCreationUseCase));
  }
}
