/*
 * Clears saved credential state on sign-out. Failures are logged rather than propagated, so a
 * failed clear never stops the caller; only coroutine cancellation escapes.
 */
package com.garbeno.login.credentialmanager

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

class LogoutCredentialManagerUseCaseImpl(
    private val appLog: AppLog,
    private val credentialManager: CredentialManager,
) : LogoutCredentialManagerUseCase {

    override suspend fun invoke() {
        try {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (cancellation: CancellationException) {
            // Rethrown before the generic catch so that a cancelled coroutine is not logged as an
            // error.
            throw cancellation
        } catch (exception: Exception) {
            appLog.logError(TAG, "Failed to clear credential state", exception)
        }
    }

    private companion object {
        const val TAG = "LogoutCredentialManagerUseCase"
    }
}
