/*
 * Logs the user out by capturing the current auth token and clearing the login flag at once. Then,
 * in a coroutine on the injected external scope, it uploads logs with that token and sends a
 * logout request. The caller returns without waiting for this network work. Both background steps
 * need a non-empty captured token, and they only log errors when they fail.
 */
package co.renmetor.usecase

import co.renmetor.util.LoginUtil
import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.auth.usecase.LogoutUseCase
import com.garbeno.core.data.network.api.LogoutApi
import com.garbeno.core.domain.usecase.SendLogsLogoutUseCase
import com.garbeno.core.domain.usecase.SendLogsResponse
import com.garbeno.core.util.LogManager
import com.garbeno.logging.AppLog
import com.garbeno.login.domain.LoginState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoutUseCaseImpl(
    private val appLog: AppLog,
    private val credentialManager: CredentialManager,
    private val externalScope: CoroutineScope,
    private val logoutApi: LogoutApi,
    private val loginUtil: LoginUtil,
    private val logManager: LogManager,
    private val sendLogsLogout: SendLogsLogoutUseCase,
) : LogoutUseCase {

    companion object {
        private val TAG = LogoutUseCaseImpl::class.java.simpleName
    }

    override operator fun invoke() {
        // Read before the login flag is cleared, because the background steps use this captured
        // value and not the live credentials.
        val token = getAuthToken()
        clearLoginState()
        externalScope.launch {
            uploadLogs(token)
            sendLogoutApiRequest(token)
        }
    }

    private fun clearLoginState() {
        loginUtil.setLoggedIn(false)
    }

    private fun getAuthToken(): String? {
        return credentialManager.credentials?.token
    }

    private suspend fun sendLogoutApiRequest(token: String?) {
        // Skip the logout call if the user may have logged in again meanwhile
        if (getAuthToken() != null || loginUtil.loginState().value == LoginState.IN_PROGRESS) {
            appLog.logWarning(TAG, "User may have logged in again. Skipping logout API call")
            return
        }

        val tok = token
        if (tok.isNullOrEmpty()) {
            appLog.logError(TAG, "Logout token is empty or null, failed to send request", null)
            return
        } else {
            try {
                logoutApi.logout("Bearer $tok")
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }

                appLog.logError(TAG, "Logout request failed", e)
            }
        }
    }

    private suspend fun uploadLogs(token: String?) {
        if (token.isNullOrEmpty()) {
            appLog.logError(TAG, "Sending logs on logout has failed: null or empty token", null)
            return
        }

        appLog.logDebug(TAG, "Sending logs on logout")
        val response = sendLogsLogout.sendLogout(token)

        // Only a Failure response is logged; any other response passes silently.
        if (response is SendLogsResponse.Failure) {
            appLog.logError(TAG, "Sending logs on logout has failed: ${response.error}", null)
        }

        // Old logs are deleted whether or not the upload succeeded.
        try {
            logManager.deleteOldLogs()
        } catch (e: Exception) {
            // Failures while removing old logs are ignored
        }
    }
}
