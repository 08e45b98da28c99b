/*
 * Supplies tokens to the MAM service by blocking on getAccessToken2 of the injected
 * MicrosoftAuthHelper. Every failure is logged and turned into a null token, and each outcome is
 * also logged verbosely.
 */
package com.garbeno.loginmicrosoft

import com.garbeno.logging.AppLog
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.microsoft.intune.mam.policy.MAMServiceAuthenticationCallback
import kotlinx.coroutines.runBlocking

class MamAuthCallback(
    private val microsoftAuthHelper: MicrosoftAuthHelper,
    private val appLog: AppLog
) : MAMServiceAuthenticationCallback {

    override fun acquireToken(upn: String, aadId: String, resourceId: String): String? {
        return try {
            // runBlocking holds the calling thread until the token call finishes, because this
            // callback returns its token directly rather than suspending.
            runBlocking {
                microsoftAuthHelper.getAccessToken2(
                    aadId = aadId,
                    resourceId = resourceId,
                )
            }
        } catch (e: MsalUiRequiredException) {
            // This clause comes before the broader MsalException and Exception clauses, so a token
            // that needs user interaction is logged with its sub-error code.
            appLog.logError(TAG, "User action is required to update MS token: ${e.oauthSubErrorCode}", e)
            null
        } catch (e: MsalException) {
            appLog.logError(TAG, "Silent token auto update error", e)
            null
        } catch (e: Exception) {
            appLog.logError(TAG, "Unexpected error on silent token auto update", e)
            null
        }.also { token ->
            appLog.logVerbose(
                TAG,
                "Token update for resource $resourceId: ${if (token != null) "success" else "failure"}"
            )
        }
    }

    companion object {
        private val TAG = MamAuthCallback::class.java.simpleName
    }

}
