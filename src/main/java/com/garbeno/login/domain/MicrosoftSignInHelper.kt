/*
 * Declares how login code obtains the single-account Microsoft client and signs out; client
 * creation reports success or failure as a sealed result instead of throwing.
 */
package com.garbeno.login.domain

import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

interface MicrosoftSignInHelper {

    sealed class MicrosoftAppResult {
        data class Success(val microsoftApp: ISingleAccountPublicClientApplication) : MicrosoftAppResult()
        data class Error(val exception: MsalException) : MicrosoftAppResult()
    }

    suspend fun signOut()
    suspend fun getMicrosoftApp(): MicrosoftAppResult
}
