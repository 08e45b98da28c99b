/*
 * Declares the Microsoft sign-in contract: compliance exposed as a StateFlow, sign-in from a
 * weakly held activity, token retrieval by AAD ID and resource, styling, and session teardown.
 */
package com.garbeno.loginmicrosoft

import androidx.appcompat.app.AppCompatActivity
import com.garbeno.loginmicrosoft.model.MicrosoftCredentials
import com.garbeno.loginmicrosoft.model.MicrosoftException
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

interface MicrosoftAuthHelper {
    fun getComplianceStatus(): StateFlow<ComplianceStatus>

    /**
     * Only signIn declares MicrosoftException to Java callers.
     */
    @Throws(MicrosoftException::class)
    suspend fun signIn(
        activityRef: WeakReference<AppCompatActivity>,
        scopes: List<String>,
        preselectAccount: Boolean
    ): MicrosoftCredentials

    fun applyStyle(style: Int)

    suspend fun getAccessToken2(aadId: String, resourceId: String): String?

    fun clearSession()

    suspend fun signOut()
}
