/*
 * Signs the user in with a credential already saved for the app. It asks CredentialManager with
 * the injected request on the IO dispatcher and maps the answer to a Result. A password becomes
 * SuccessWithPassword and a Google ID token credential becomes SuccessWithGoogle. Any other
 * credential type, or any thrown exception, becomes Failure, except a dismissed picker, which
 * becomes Cancellation.
 */
package com.garbeno.login.credentialmanager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.PasswordCredential

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

import android.app.Activity

import androidx.credentials.exceptions.GetCredentialCancellationException

import java.util.concurrent.CancellationException

class AuthenticateWithSavedCredentialsUseCaseImpl(
    private val credentialManager: CredentialManager,
    private val credentialsRequest: GetCredentialRequest,
    private val ioDispatcher: CoroutineDispatcher
) : AuthenticateWithSavedCredentialsUseCase {

    override suspend fun authenticate(activity: Activity): AuthenticateWithSavedCredentialsUseCase.Result =
        withContext(ioDispatcher) {
            try {
                // Suspends until the user picks a credential or the request fails; the activity is
                // passed so the system picker can be shown over it.
                val response = credentialManager.getCredential(activity, credentialsRequest)
                val credential = response.credential
                when {
                    credential is PasswordCredential -> AuthenticateWithSavedCredentialsUseCase.Result.SuccessWithPassword(
                        credential.id,
                        credential.password
                    )
                    credential is CustomCredential &&
                        credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" -> {
                        // Google ID tokens arrive wrapped as a CustomCredential whose data bundle
                        // must be parsed; an exception from parsing drops into the catch below and
                        // becomes Failure.
                        val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        AuthenticateWithSavedCredentialsUseCase.Result.SuccessWithGoogle(
                            googleCredential.id,
                            googleCredential.idToken
                        )
                    }
                    else -> AuthenticateWithSavedCredentialsUseCase.Result.Failure(IllegalStateException("Wrong credential type!"))
                }
            } catch (e: Exception) {
                // Coroutine cancellation is rethrown first so the caller's scope still stops; only
                // the user closing the picker maps to Cancellation.
                when (e) {
                    is CancellationException -> throw e
                    is GetCredentialCancellationException -> AuthenticateWithSavedCredentialsUseCase.Result.Cancellation
                    else -> AuthenticateWithSavedCredentialsUseCase.Result.Failure(e)
                }
            }
        }
}
