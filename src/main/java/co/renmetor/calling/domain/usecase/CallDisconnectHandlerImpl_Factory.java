/*
 * Builds CallDisconnectHandlerImpl objects from seven injected dependencies. These are a logger,
 * the active call and user repositories, two log-sending use cases, a SIP credential regeneration
 * use case and a hangup use case. The constructor and create only store providers, and get
 * resolves all seven and forwards them to newInstance. Each get call produces a separate handler,
 * and whether the dependencies inside it are shared depends on how each provider is bound.
 */
package co.renmetor.calling.domain.usecase;

import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;
import co.renmetor.calling.rtc.RegenerateSipCredentialsUseCase;

import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.CallDisconnectedSendLogs;
import com.garbeno.core.domain.usecase.CsrRequestSendLogsUseCase;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallDisconnectHandlerImpl_Factory implements Factory<CallDisconnectHandlerImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<ActiveCallRepository> activeCallRepository;

  private final Provider<CallDisconnectedSendLogs> callDisconnectedSendLogs;

  private final Provider<CsrRequestSendLogsUseCase> csrRequestSendLogsUseCase;

  private final Provider<RegenerateSipCredentialsUseCase> regenerateSipCredentialsUseCase;

  private final Provider<HangupUseCase> hangupUseCase;

  private final Provider<UserRepository> userRepository;

  /**
   * No argument is checked for null here, so a null provider only fails, with a
   * NullPointerException, when get later calls it.
   */
  public CallDisconnectHandlerImpl_Factory(Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallDisconnectedSendLogs> callDisconnectedSendLogs,
      Provider<CsrRequestSendLogsUseCase> csrRequestSendLogsUseCase,
      Provider<RegenerateSipCredentialsUseCase> regenerateSipCredentialsUseCase,
      Provider<HangupUseCase> hangupUseCase,
      Provider<UserRepository> userRepository) {
    this.appLog = appLog;
    this.activeCallRepository = activeCallRepository;
    this.callDisconnectedSendLogs = callDisconnectedSendLogs;
    this.csrRequestSendLogsUseCase = csrRequestSendLogsUseCase;
    this.regenerateSipCredentialsUseCase = regenerateSipCredentialsUseCase;
    this.hangupUseCase = hangupUseCase;
    this.userRepository = userRepository;
  }

  @Override
  public CallDisconnectHandlerImpl get() {
    // All seven providers are read on every call, in argument order, before the constructor runs.
    // If any provider throws, no handler is built and the exception reaches the caller of get.
    return newInstance(appLog.get(), activeCallRepository.get(), callDisconnectedSendLogs.get(), csrRequestSendLogsUseCase.get(), regenerateSipCredentialsUseCase.get(), hangupUseCase.get(), userRepository.get());
  }

  /**
   * This static entry point does the same as the constructor. It gives injection code one uniform
   * way to obtain the factory.
   */
  public static CallDisconnectHandlerImpl_Factory create(Provider<AppLog> appLog,
      Provider<ActiveCallRepository> activeCallRepository,
      Provider<CallDisconnectedSendLogs> callDisconnectedSendLogs,
      Provider<CsrRequestSendLogsUseCase> csrRequestSendLogsUseCase,
      Provider<RegenerateSipCredentialsUseCase> regenerateSipCredentialsUseCase,
      Provider<HangupUseCase> hangupUseCase,
      Provider<UserRepository> userRepository) {
    return new CallDisconnectHandlerImpl_Factory(appLog, activeCallRepository, callDisconnectedSendLogs, csrRequestSendLogsUseCase, regenerateSipCredentialsUseCase, hangupUseCase, userRepository);
  }

  /**
   * Takes already resolved objects, so a caller can build the handler directly without any
   * Provider. The parameter order matches the constructor exactly.
   */
  public static CallDisconnectHandlerImpl newInstance(AppLog appLog,
      ActiveCallRepository activeCallRepository, CallDisconnectedSendLogs callDisconnectedSendLogs,
      CsrRequestSendLogsUseCase csrRequestSendLogsUseCase,
      RegenerateSipCredentialsUseCase regenerateSipCredentialsUseCase, HangupUseCase hangupUseCase,
      UserRepository userRepository) {
    return new CallDisconnectHandlerImpl(appLog, activeCallRepository, callDisconnectedSendLogs, csrRequestSendLogsUseCase, regenerateSipCredentialsUseCase, hangupUseCase, userRepository);
  }
}
