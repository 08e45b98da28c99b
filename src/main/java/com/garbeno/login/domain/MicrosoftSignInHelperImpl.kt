/*
 * Builds the single-account Microsoft client from the bundled configuration by turning its
 * callback-based creation into a suspending call, and signs out through a newly created client.
 * signOut depends on getMicrosoftApp, so a creation error makes sign-out return without doing
 * anything.
 */
package com.garbeno.login.domain

import android.app.Application
import com.garbeno.login.R
import com.garbeno.login.domain.MicrosoftSignInHelper.MicrosoftAppResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine

class MicrosoftSignInHelperImpl(
    private val application: Application,
    private val ioDispatcher: CoroutineDispatcher
) : MicrosoftSignInHelper {

    override suspend fun signOut() {
        val result = getMicrosoftApp()
        if (result !is MicrosoftAppResult.Success) return

        // The synchronous library sign-out runs on the injected IO dispatcher; cancellation is
        // rethrown so the coroutine still stops, while any other exception is swallowed.
        withContext(ioDispatcher) {
            try {
                result.microsoftApp.signOut()
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (e: Exception) {
                // Sign-out failures are ignored
            }
        }
    }

    /**
     * Suspends until a listener callback resumes the continuation; a creation failure comes back
     * as Error rather than being thrown, so callers must check the result type.
     */
    override suspend fun getMicrosoftApp(): MicrosoftAppResult = suspendCoroutine { continuation ->
        PublicClientApplication.createSingleAccountPublicClientApplication(
            application,
            R.raw.msal_config,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(microsoftApp: ISingleAccountPublicClientApplication) {
                    continuation.resume(MicrosoftAppResult.Success(microsoftApp))
                }
                override fun onError(e: MsalException) {
                    continuation.resume(MicrosoftAppResult.Error(e))
                }
            }
        )
    }
}
