/*
 * Turns the Intent from a Google authorization resolution into a server auth code and an access
 * token, working on the injected dispatcher. Every exception except coroutine cancellation is
 * returned as Failure rather than thrown.
 */
package com.garbeno.login.credentialmanager

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import com.google.android.gms.auth.api.identity.Identity

class ParseGoogleResolutionUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher
) : ParseGoogleResolutionUseCase {

    override suspend operator fun invoke(
        activity: Activity,
        resolutionData: Intent
    ): ParseGoogleResolutionUseCase.Result = withContext(ioDispatcher) {
        try {
            val signInCredential = Identity.getAuthorizationClient(activity).getAuthorizationResultFromIntent(resolutionData)
            // A missing auth code or access token makes !! throw NullPointerException, which the
            // catch-all below returns as Failure.
            ParseGoogleResolutionUseCase.Result.Success(
                serverAuthCode = signInCredential.serverAuthCode!!,
                accessToken = signInCredential.accessToken!!
            )
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; without this clause the
            // generic catch below would turn it into a Failure.
            throw cancellationException
        } catch (exception: Exception) {
            ParseGoogleResolutionUseCase.Result.Failure(exception)
        }
    }

}
