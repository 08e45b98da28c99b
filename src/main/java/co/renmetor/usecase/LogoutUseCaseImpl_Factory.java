package co.renmetor.usecase;

import Li.M_2;

import co.renmetor.util.LoginUtil;

import com.garbeno.core.auth.CredentialManager;
import com.garbeno.core.data.network.api.LogoutApi;
import com.garbeno.core.domain.usecase.SendLogsLogoutUseCase;
import com.garbeno.core.util.LogManager;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Holds seven references. Here helper is typed M_2, unlike the I_2 helper taken by the contact and
 * user factories in this package.
 */
public final class LogoutUseCaseImpl_Factory implements e_2<LogoutUseCaseImpl> {
  private final i_2<AppLog> appLog;

  private final i_2<CredentialManager> credentialManager;

  private final i_2<M_2> helper;

  private final i_2<LogoutApi> logoutApi;

  private final i_2<LoginUtil> loginUtil;

  private final i_2<LogManager> logManager;

  private final i_2<SendLogsLogoutUseCase> sendLogsLogoutUseCase;

  /**
   * No argument is checked here. A null reference fails only once get() dereferences it.
   */
  public LogoutUseCaseImpl_Factory(i_2<AppLog> appLog,
      i_2<CredentialManager> credentialManager, i_2<M_2> helper,
      i_2<LogoutApi> logoutApi, i_2<LoginUtil> loginUtil,
      i_2<LogManager> logManager, i_2<SendLogsLogoutUseCase> sendLogsLogoutUseCase) {
    this.appLog = appLog;
    this.credentialManager = credentialManager;
    this.helper = helper;
    this.logoutApi = logoutApi;
    this.loginUtil = loginUtil;
    this.logManager = logManager;
    this.sendLogsLogoutUseCase = sendLogsLogoutUseCase;
  }

  /**
   * Fields are resolved in declaration order, so any effect of one field's get() happens before
   * the next.
   */
  @Override
  public LogoutUseCaseImpl get() {
    return newInstance(appLog.get(), credentialManager.get(), helper.get(), logoutApi.get(), loginUtil.get(), logManager.get(), sendLogsLogoutUseCase.get());
  }

  public static LogoutUseCaseImpl_Factory create(i_2<AppLog> appLog,
      i_2<CredentialManager> credentialManager, i_2<M_2> helper,
      i_2<LogoutApi> logoutApi, i_2<LoginUtil> loginUtil,
      i_2<LogManager> logManager, i_2<SendLogsLogoutUseCase> sendLogsLogoutUseCase) {
    return new LogoutUseCaseImpl_Factory(appLog, credentialManager, helper, logoutApi, loginUtil, logManager, sendLogsLogoutUseCase);
  }

  /**
   * The order appLog, credentialManager, helper, logoutApi, loginUtil, logManager,
   * sendLogsLogoutUseCase must stay in step with the LogoutUseCaseImpl constructor.
   */
  public static LogoutUseCaseImpl newInstance(AppLog appLog, CredentialManager credentialManager,
      M_2 helper, LogoutApi logoutApi, LoginUtil loginUtil, LogManager logManager,
      SendLogsLogoutUseCase sendLogsLogoutUseCase) {
    return new LogoutUseCaseImpl(appLog, credentialManager, helper, logoutApi, loginUtil, logManager, sendLogsLogoutUseCase);
  }
}
