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

import rf.e_2;
import rf.i_2;

/**
 * Builds a WarmTransferUseCaseImpl from eleven stored sources. None is resolved until get() runs,
 * so constructing this factory only stores references.
 */
public final class WarmTransferUseCaseImpl_Factory implements e_2<WarmTransferUseCaseImpl> {
  private final i_2<ActiveCallRepository> activeCallRepositoryProvider;

  private final i_2<AppLog> appLogProvider;

  private final i_2<CallApi> callApiProvider;

  private final i_2<CallStateUseCase> callStateUseCaseProvider;

  private final i_2<IsPrimaryNumberUseCase> isPrimaryNumberUseCaseProvider;

  private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

  private final i_2<MuteUserUseCase> muteUserUseCaseProvider;

  private final i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider;

  private final i_2<UserRepository> userRepositoryProvider;

  private final i_2<LicenseDao> licenseDaoProvider;

  private final i_2<ContactRepository> contactRepositoryProvider;

  /**
   * Sources are stored without null checks. A null source shows up as a failure on the first get()
   * call, not here.
   */
  public WarmTransferUseCaseImpl_Factory(
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<AppLog> appLogProvider, i_2<CallApi> callApiProvider,
      i_2<CallStateUseCase> callStateUseCaseProvider,
      i_2<IsPrimaryNumberUseCase> isPrimaryNumberUseCaseProvider,
      i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      i_2<MuteUserUseCase> muteUserUseCaseProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<LicenseDao> licenseDaoProvider,
      i_2<ContactRepository> contactRepositoryProvider) {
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
    // Resolves all eleven sources once per call, in field order, and returns a new use case. This
    // factory caches nothing between calls.
    return newInstance(activeCallRepositoryProvider.get(), appLogProvider.get(), callApiProvider.get(), callStateUseCaseProvider.get(), isPrimaryNumberUseCaseProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(), muteUserUseCaseProvider.get(), telecomCreationUseCaseProvider.get(), userRepositoryProvider.get(), licenseDaoProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. Adding a dependency means
   * updating the fields, both parameter lists, get() and newInstance together.
   */
  public static WarmTransferUseCaseImpl_Factory create(
      i_2<ActiveCallRepository> activeCallRepositoryProvider,
      i_2<AppLog> appLogProvider, i_2<CallApi> callApiProvider,
      i_2<CallStateUseCase> callStateUseCaseProvider,
      i_2<IsPrimaryNumberUseCase> isPrimaryNumberUseCaseProvider,
      i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
      i_2<MuteUserUseCase> muteUserUseCaseProvider,
      i_2<TelecomCreationUseCase> telecomCreationUseCaseProvider,
      i_2<UserRepository> userRepositoryProvider,
      i_2<LicenseDao> licenseDaoProvider,
      i_2<ContactRepository> contactRepositoryProvider) {
    return new WarmTransferUseCaseImpl_Factory(activeCallRepositoryProvider, appLogProvider, callApiProvider, callStateUseCaseProvider, isPrimaryNumberUseCaseProvider, isTractorSupplyExperimentEnabledUseCaseProvider, muteUserUseCaseProvider, telecomCreationUseCaseProvider, userRepositoryProvider, licenseDaoProvider, contactRepositoryProvider);
  }

  /**
   * Constructs the use case from values that are already resolved. The eleven arguments are passed
   * straight through, in the same order, to the WarmTransferUseCaseImpl constructor.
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
