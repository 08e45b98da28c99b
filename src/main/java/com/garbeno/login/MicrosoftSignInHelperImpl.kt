/*
 * Builds a single-account MSAL client from a raw config resource by turning its creation callback
 * into a suspending call; signOut reuses that call and runs the blocking sign-out on the injected
 * IO dispatcher.
 */
package com.garbeno.login

import android.app.Application

import co.renmetor.core.di.IODispatcher

import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MicrosoftSignInHelperImpl @Inject constructor(
    private val application: Application,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : MicrosoftSignInHelper {

    /**
     * Each call creates a new client, and suspendCoroutine resumes with whichever listener
     * callback fires, so a creation failure comes back as Error instead of an exception.
     */
    override suspend fun getMicrosoftApp(): MicrosoftSignInHelper.MicrosoftAppResult = suspendCoroutine { cont ->
        PublicClientApplication.createSingleAccountPublicClientApplication(
            application,
            R.raw.msal_auth_config_single_account,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(microsoftApp: ISingleAccountPublicClientApplication) {
                    cont.resume(MicrosoftSignInHelper.MicrosoftAppResult.Success(microsoftApp))
                }
                override fun onError(e: MsalException) {
                    cont.resume(MicrosoftSignInHelper.MicrosoftAppResult.Error(e))
                }
            }
        )
    }

    override suspend fun signOut() {
        val microsoftAppResult = getMicrosoftApp()

        // If the client cannot be created, sign-out is skipped without any signal.
        if (microsoftAppResult !is MicrosoftSignInHelper.MicrosoftAppResult.Success) return

        // The no-argument signOut is the synchronous MSAL variant, so it runs on the IO
        // dispatcher.
        withContext(ioDispatcher) {
            try {
                microsoftAppResult.microsoftApp.signOut()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Sign-out failures are ignored.
            }
        }
    }
}
