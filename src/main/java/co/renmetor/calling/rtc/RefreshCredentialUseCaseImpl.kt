/*
 * Decides whether a call may connect by waiting for the login state to reach LOGGED_IN. When it
 * does not, it logs an error and hands the failure to the login delegate before returning false.
 */
package co.renmetor.calling.rtc

import com.garbeno.logging.AppLog
import com.garbeno.login.domain.LoginDelegate
import com.garbeno.login.domain.LoginState
import com.garbeno.switchrtcinfra.rtc.RefreshCredentialsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class RefreshCredentialUseCaseImpl(
    private val appLog: AppLog,
    private val loginDelegate: LoginDelegate,
) : RefreshCredentialsUseCase {
    override suspend fun isLoggedIn(callId: String): Boolean {
        // Waits up to 10 s for LOGGED_IN. If that state never arrives, withTimeoutOrNull returns
        // null, so false is returned for that case.
        val loginState = withTimeoutOrNull(10_000) {
            loginDelegate.observeLoginState().first {
                it == LoginState.LOGGED_IN
            }
        }
        // A null state in this log means the 10 s wait ran out.
        appLog.d(logTag, "Connecting to switchRtc and login state is: $loginState")
        val isLoginSuccess = loginState != LoginState.LOGGED_OUT && loginState != null
        if (!isLoginSuccess) {
            appLog.e(
                logTag,
                "Login failed while trying to connect call need to propagate failure for call $callId"
            )
            // Only the failure path notifies the delegate, and it does so before false reaches the
            // caller.
            loginDelegate.handleLoginFailure()
        }
        return isLoginSuccess
    }

    companion object {
        private val logTag = "ActiveCall: ${RefreshCredentialsUseCase::class.java.simpleName}"
    }
}
