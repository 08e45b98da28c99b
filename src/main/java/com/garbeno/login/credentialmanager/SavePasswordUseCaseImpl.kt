/*
 * Saves a username and password through Credential Manager on the injected dispatcher and maps the
 * outcome to Success, Cancellation or Failure. Only coroutine cancellation escapes as an
 * exception.
 */
package com.garbeno.login.credentialmanager

import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import android.app.Activity
import androidx.credentials.exceptions.CreateCredentialCancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SavePasswordUseCaseImpl(
    private val credentialManager: CredentialManager,
    private val ioDispatcher: CoroutineDispatcher
) : SavePasswordUseCase {

    override suspend fun savePassword(activity: Activity, username: String, password: String): SavePasswordUseCase.Result = withContext(ioDispatcher) {
        try {
            credentialManager.createCredential(activity, CreatePasswordRequest(username, password))
            SavePasswordUseCase.Result.Success
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: CreateCredentialCancellationException) {
            SavePasswordUseCase.Result.Cancellation
        } catch (exception: Exception) {
            SavePasswordUseCase.Result.Failure(exception)
        }
    }
}
