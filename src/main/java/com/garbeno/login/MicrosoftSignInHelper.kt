/*
 * Declares a suspending contract that returns a single-account MSAL client or its creation error
 * as a value, plus sign-out.
 */
package com.garbeno.login

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

interface MicrosoftSignInHelper {
    /**
     * Error carries the MSAL failure instead of throwing it.
     */
    sealed class MicrosoftAppResult {
        data class Success(val microsoftApp: ISingleAccountPublicClientApplication) : MicrosoftAppResult()
        data class Error(val exception: MsalException) : MicrosoftAppResult()
    }

    suspend fun getMicrosoftApp(): MicrosoftAppResult
    suspend fun signOut()
}
