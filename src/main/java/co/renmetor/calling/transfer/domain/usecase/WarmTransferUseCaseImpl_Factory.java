/*
 * Builds WarmTransferUseCaseImpl objects for Dagger from eleven providers. create() wraps the
 * providers in a factory, and the constructor stores them without calling any. get() reads each
 * provider once and forwards the eleven values to newInstance, the only place that calls the use
 * case constructor. The dependencies span call state, muting, telecom creation, and user, license
 * and contact data, so building one use case pulls in all of them. Nothing is cached here, so
 * every get() returns a new object.
 */
package co.renmetor.calling.transfer.domain.usecase;

import co.renmetor.calling.contacts.domain.IsPrimaryNumberUseCase;
import co.renmetor.calling.domain.usecase.CallStateUseCase;
import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase;

import com.garbeno.core.data.network.api.CallApi;
import com.garbeno.core.data.store.dao.LicenseDao;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;
import com.garbeno.telecom.TelecomCreationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WarmTransferUseCaseImpl_Factory implements Factory<WarmTransferUseCaseImpl> {
  /**
   * All eleven provider fields are final, set once in the constructor and read only in get().
   * Their order follows the use case constructor's parameters.
   */
  private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

  private final Provider<AppLog> appLogProvider;

  private final Provider<CallApi> callApiProvider;

  private final Provider<CallStateUseCase> callStateUseCaseProvider;

  private final Provider<IsPrimaryNumberUseCase> isPrimaryNumberUseCaseProvider;

  /**
   * Provider for the experiment-flag use case. Like the others, it is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  private final Provider<MuteUserUseCase> muteUserUseCaseProvider;

  private final Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the LicenseDao, so each new use case gets whatever DAO instance the provider returns.
   * This factory never reads from it.
   */
  private final Provider<LicenseDao> licenseDaoProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Only assigns fields, and none of the eleven providers is called here, so building the factory
   * creates no dependency.
   */
  public WarmTransferUseCaseImpl_Factory(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLog> appLogProvider, Provider<CallApi> callApiProvider,
      Provider<CallStateUseCase> callStateUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> isPrimaryNumberUseCaseProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      Provider<MuteUserUseCase> muteUserUseCaseProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LicenseDao> licenseDaoProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.activeCallRepositoryProvider = activeCallRepositoryProvider;
    this.appLogProvider = appLogProvider;
    this.callApiProvider = callApiProvider;
    this.callStateUseCaseProvider = callStateUseCaseProvider;
    this.isPrimaryNumberUseCaseProvider = isPrimaryNumberUseCaseProvider;
    this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
    this.muteUserUseCaseProvider = muteUserUseCaseProvider;
    this.telecomCreationUseCaseProvider = telecomCreationUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.licenseDaoProvider = licenseDaoProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public WarmTransferUseCaseImpl get() {
    // Calls the providers left to right in constructor order. If one throws, the later providers
    // are not called and no use case is built.
    return newInstance(activeCallRepositoryProvider.get(), appLogProvider.get(), callApiProvider.get(), callStateUseCaseProvider.get(), isPrimaryNumberUseCaseProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(), muteUserUseCaseProvider.get(), telecomCreationUseCaseProvider.get(), userRepositoryProvider.get(), licenseDaoProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Static entry that wraps the eleven providers in a new factory. It adds no checks of its own.
   */
  public static WarmTransferUseCaseImpl_Factory create(
      Provider<ActiveCallRepository> activeCallRepositoryProvider,
      Provider<AppLog> appLogProvider, Provider<CallApi> callApiProvider,
      Provider<CallStateUseCase> callStateUseCaseProvider,
      Provider<IsPrimaryNumberUseCase> isPrimaryNumberUseCaseProvider,
      Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      Provider<MuteUserUseCase> muteUserUseCaseProvider,
      Provider<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LicenseDao> licenseDaoProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new WarmTransferUseCaseImpl_Factory(activeCallRepositoryProvider, appLogProvider, callApiProvider, callStateUseCaseProvider, isPrimaryNumberUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider, muteUserUseCaseProvider, telecomCreationUseCaseProvider, userRepositoryProvider, licenseDaoProvider, contactRepositoryProvider);
  }

  /**
   * Builds the use case from ready values without providers. A change to WarmTransferUseCaseImpl's
   * constructor must be mirrored here and in get().
   */
  public static WarmTransferUseCaseImpl newInstance(ActiveCallRepository activeCallRepository,
      AppLog appLog, CallApi callApi, CallStateUseCase callStateUseCase,
      IsPrimaryNumberUseCase isPrimaryNumberUseCase,
      IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
      MuteUserUseCase muteUserUseCase, TelecomCreationUseCase telecomCreationUseCase,
      UserRepository userRepository, LicenseDao licenseDao, ContactRepository contactRepository) {
    return new WarmTransferUseCaseImpl(activeCallRepository, appLog, callApi, callStateUseCase, isPrimaryNumberUseCase, isTractorSupplyExperimentEnabledUseCase, muteUserUseCase, telecomCreationUseCase, userRepository, licenseDao, contactRepository);
  }
}
