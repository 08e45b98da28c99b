/*
 * Requests Google authorization for the given scope strings through the Play Services
 * authorization client, on the IO dispatcher. The callback-based task is turned into a suspending
 * call. Its outcome is then mapped to a Result: consent still needed, granted tokens, or an
 * exception turned into Failure or Cancellation.
 */
package com.garbeno.login.credentialmanager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import android.app.Activity

import androidx.credentials.exceptions.GetCredentialCancellationException

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.common.api.Scope

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import com.google.android.gms.auth.api.identity.Identity

import java.util.concurrent.CancellationException

class AuthorizeWithGoogleUseCaseImpl(
    private val clientId: String,
    private val ioDispatcher: CoroutineDispatcher
) : AuthorizeWithGoogleUseCase {

    override suspend fun invoke(activity: Activity, scopes: List<String>): AuthorizeWithGoogleUseCase.Result =
        withContext(ioDispatcher) {
            try {
                // requestOfflineAccess with the client ID asks for a server auth code alongside
                // the access token, and Success carries both.
                val authorizationRequest = AuthorizationRequest.builder()
                    .setRequestedScopes(scopes.map { Scope(it) })
                    .requestOfflineAccess(clientId)
                    .build()
                // Bridges the Play Services task callbacks into the coroutine
                suspendCoroutine<AuthorizeWithGoogleUseCase.Result> { continuation ->
                    Identity.getAuthorizationClient(activity)
                        .authorize(authorizationRequest)
                        .addOnSuccessListener { result ->
                            if (result.hasResolution()) {
                                // When the user must still grant consent, no tokens are returned
                                // yet; the caller has to launch this PendingIntent.
                                continuation.resume(AuthorizeWithGoogleUseCase.Result.PendingResolution(result.pendingIntent!!))
                            } else {
                                continuation.resume(AuthorizeWithGoogleUseCase.Result.Success(result.serverAuthCode!!, result.accessToken!!))
                            }
                        }
                        .addOnFailureListener { error -> continuation.resumeWithException(error) }
                }
            } catch (e: Exception) {
                // A failed task resumes the continuation with its exception, which lands here.
                // Coroutine cancellation is rethrown, a credential cancellation becomes
                // Cancellation, and everything else becomes Failure.
                when (e) {
                    is CancellationException -> throw e
                    is GetCredentialCancellationException -> AuthorizeWithGoogleUseCase.Result.Cancellation
                    else -> AuthorizeWithGoogleUseCase.Result.Failure(e)
                }
            }
        }
}
