/*
 * Creates LogoutUseCaseImpl from seven dependencies: logging, credential storage, a coroutine
 * scope, the logout API, a login helper, a log manager and a log-sending use case. Each get call
 * pulls one value from every stored Provider in declaration order and forwards them through
 * newInstance to the constructor. create and the public constructor yield the same factory.
 */
package co.renmetor.usecase;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.util.LoginUtil;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.data.network.api.LogoutApi;
import com.garbeno.core.domain.usecase.SendLogsLogoutUseCase;
import com.garbeno.core.util.LogManager;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds seven references. Here externalScope is typed CoroutineScope, unlike the CoroutineDispatcher taken by the contact and
 * user factories in this package.
 */
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<AppLog> appLog;

  private final Provider<CredentialManager> credentialManager;

  /**
   * A CoroutineScope binding is needed here. A CoroutineDispatcher binding alone would not satisfy
   * this Provider's type.
   */
  private final Provider<CoroutineScope> externalScope;

  private final Provider<LogoutApi> logoutApi;

  private final Provider<LoginUtil> loginUtil;

  private final Provider<LogManager> logManager;

  private final Provider<SendLogsLogoutUseCase> sendLogsLogoutUseCase;

  /**
   * Only assigns fields. No dependency is created until get() runs.
   */
  public LogoutUseCaseImpl_Factory(Provider<AppLog> appLog,
      Provider<CredentialManager> credentialManager, Provider<CoroutineScope> externalScope,
      Provider<LogoutApi> logoutApi, Provider<LoginUtil> loginUtil,
      Provider<LogManager> logManager, Provider<SendLogsLogoutUseCase> sendLogsLogoutUseCase) {
    this.appLog = appLog;
    this.credentialManager = credentialManager;
    this.externalScope = externalScope;
    this.logoutApi = logoutApi;
    this.loginUtil = loginUtil;
    this.logManager = logManager;
    this.sendLogsLogoutUseCase = sendLogsLogoutUseCase;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Providers are asked left to right, appLog first and sendLogsLogoutUseCase last. A throw from
    // any of them stops the later ones and leaves no LogoutUseCaseImpl built.
    return newInstance(appLog.get(), credentialManager.get(), externalScope.get(), logoutApi.get(), loginUtil.get(), logManager.get(), sendLogsLogoutUseCase.get());
  }

  public static LogoutUseCaseImpl_Factory create(Provider<AppLog> appLog,
      Provider<CredentialManager> credentialManager, Provider<CoroutineScope> externalScope,
      Provider<LogoutApi> logoutApi, Provider<LoginUtil> loginUtil,
      Provider<LogManager> logManager, Provider<SendLogsLogoutUseCase> sendLogsLogoutUseCase) {
    // Passes the seven Providers through unchanged, in the constructor's order.
    return new LogoutUseCaseImpl_Factory(appLog, credentialManager, externalScope, logoutApi, loginUtil, logManager, sendLogsLogoutUseCase);
  }

  /**
   * The order appLog, credentialManager, externalScope, logoutApi, loginUtil, logManager,
   * sendLogsLogoutUseCase must stay in step with the LogoutUseCaseImpl constructor.
   */
  public static LogoutUseCaseImpl newInstance(AppLog appLog, CredentialManager credentialManager,
      CoroutineScope externalScope, LogoutApi logoutApi, LoginUtil loginUtil, LogManager logManager,
      SendLogsLogoutUseCase sendLogsLogoutUseCase) {
    return new LogoutUseCaseImpl(appLog, credentialManager, externalScope, logoutApi, loginUtil, logManager, sendLogsLogoutUseCase);
  }
}
