/*
 * Sends the Google sign-in request through Credential Manager on the I/O dispatcher and maps the
 * outcome to a Result: Success with id and ID token, Cancellation when the user dismisses the
 * picker, or Failure otherwise.
 */
package com.garbeno.login.credentialmanager

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class AuthenticateWithGoogleUseCaseImpl(
    private val credentialManager: CredentialManager,
    private val signInWithGoogleRequest: GetCredentialRequest,
    private val ioDispatcher: CoroutineDispatcher,
) : AuthenticateWithGoogleUseCase {

    override suspend fun invoke(activity: Activity) =
        withContext(ioDispatcher) {
            try {
                val credential = credentialManager.getCredential(
                    request = signInWithGoogleRequest,
                    context = activity,
                ).credential
                // Only a custom credential of the Google ID token type can be parsed; any other
                // credential returned becomes a Failure instead of an exception.
                if (credential is CustomCredential &&
                    credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
                ) {
                    // Reads the token fields from the credential's data bundle; if this throws,
                    // the catch below returns a Failure.
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    AuthenticateWithGoogleUseCase.Result.Success(
                        id = googleIdTokenCredential.id,
                        idToken = googleIdTokenCredential.idToken
                    )
                } else {
                    AuthenticateWithGoogleUseCase.Result.Failure(IllegalStateException("Wrong credential type!"))
                }
            } catch (e: Exception) {
                // Coroutine cancellation is rethrown so it still propagates to the caller instead
                // of becoming a Failure result.
                if (e is CancellationException) throw e

                // We want to catch cancellation exceptions, but we don't want to report them as
                // failures.
                if (e is GetCredentialCancellationException) {
                    AuthenticateWithGoogleUseCase.Result.Cancellation
                } else {
                    AuthenticateWithGoogleUseCase.Result.Failure(e)
                }
            }
        }
}
