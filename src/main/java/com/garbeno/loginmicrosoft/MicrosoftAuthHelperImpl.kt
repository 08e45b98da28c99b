/*
 * Wraps a single-account MSAL client and the Intune MAM SDK to sign users in and out, hand out
 * access tokens, and follow MAM enrollment and compliance. The MSAL client is created lazily and
 * cached, and its blocking calls run on ioDispatcher. signIn turns MSAL's interactive callback
 * into a suspend result. When Intune requires app protection, signIn starts compliance remediation
 * and returns token-less credentials, and the final outcome arrives later through the compliance
 * StateFlow. applyStyle must run first, because it registers the MAM log, authentication,
 * strict-mode, enrollment and wipe handlers. An AUTHORIZATION_NEEDED enrollment result sets a flag
 * that the next successful sign-in consumes to refresh the MAM token.
 */
package com.garbeno.loginmicrosoft

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.garbeno.common.Utils
import com.garbeno.logging.AppLog
import com.garbeno.loginmicrosoft.model.CancelException
import com.garbeno.loginmicrosoft.model.MicrosoftCredentials
import com.garbeno.loginmicrosoft.model.MicrosoftException
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalIntuneAppProtectionPolicyRequiredException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.microsoft.identity.client.exception.MsalUserCancelException
import com.microsoft.intune.mam.client.app.MAMComponents
import com.microsoft.intune.mam.client.app.MAMThemeManager
import com.microsoft.intune.mam.client.notification.MAMNotificationReceiver
import com.microsoft.intune.mam.client.notification.MAMNotificationReceiverRegistry
import com.microsoft.intune.mam.client.strict.MAMStrictCheck
import com.microsoft.intune.mam.client.strict.MAMStrictMode
import com.microsoft.intune.mam.log.MAMLogHandlerWrapper
import com.microsoft.intune.mam.policy.MAMCAComplianceStatus
import com.microsoft.intune.mam.policy.MAMComplianceManager
import com.microsoft.intune.mam.policy.MAMEnrollmentManager
import com.microsoft.intune.mam.policy.notification.MAMComplianceNotification
import com.microsoft.intune.mam.policy.notification.MAMEnrollmentNotification
import com.microsoft.intune.mam.policy.notification.MAMNotification
import com.microsoft.intune.mam.policy.notification.MAMNotificationType
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Provides Microsoft authentication and Intune MAM integration.
 *
 * Use to perform sign in/out operations and obtain tokens.
 * Handles MAM enrollment.
 *
 */
internal class MicrosoftAuthHelperImpl(
    private val application: Application,
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val msalConfig: Int
) : MicrosoftAuthHelper {

    /**
     * The log tag comes from the interface rather than this class, so entries read
     * MicrosoftAuthHelper.
     */
    companion object {
        private val TAG = MicrosoftAuthHelper::class.java.simpleName
    }

    /**
     * Cached client: it is filled only when creation succeeds, so after an MsalException it stays
     * null and the next getOrCreateMicrosoftApp call tries again.
     */
    private var microsoftApp: ISingleAccountPublicClientApplication? = null
    /**
     * Set by onEnrollmentNotification and reset by the next successful sign-in, which then
     * refreshes the MAM token; signOut also resets it.
     */
    private var authorizationNeeded = false

    /**
     * Each caller handles Error its own way: signIn throws, signOut returns quietly, and
     * getAccessToken2 returns null.
     */
    sealed class MicrosoftAppResult {
        data class Success(val microsoftApp: ISingleAccountPublicClientApplication) : MicrosoftAppResult()
        data class Error(val exception: MsalException) : MicrosoftAppResult()
    }

    /**
     * Starts as Unknown and becomes InProgress when remediation begins; the compliance receiver
     * sets Success or Failure, and signOut and clearSession put it back to Unknown.
     */
    private val complianceStatusState = MutableStateFlow<ComplianceStatus>(ComplianceStatus.Unknown)
    private val complianceStatusFlow: StateFlow<ComplianceStatus> = complianceStatusState.asStateFlow()

    /**
     * The function reference is held in a field, so every registerEnrollmentReceiver call passes
     * the same object.
     */
    private val enrollmentHandler = ::onEnrollmentNotification

    /**
     * Lazy, so the instance registered in registerComplianceReceiver is the same one that
     * unregisters itself through `this`.
     */
    private val complianceStatusReceiver: MAMNotificationReceiver by lazy {
        object : MAMNotificationReceiver {

            /**
             * Notifications of other types are only logged, and every path returns true.
             */
            override fun onReceive(notification: MAMNotification): Boolean {
                appLog.logDebug(TAG, notification.type.name)

                if (notification is MAMComplianceNotification) {
                    val status = notification.complianceStatus
                    appLog.logInfo(TAG, "Compliance status: $status")

                    val complianceStatus = when (status) {
                        MAMCAComplianceStatus.COMPLIANT -> {
                            ComplianceStatus.Success
                        }

                        else -> {
                            // For example, status CLIENT_ERROR with title "T" and message "M"
                            // gives "[CLIENT_ERROR] T: M" and isClientError true.
                            val errorText = notification.complianceErrorTitle + ": " + notification.complianceErrorMessage
                            ComplianceStatus.Failure(
                                message = "[${status.name}] $errorText",
                                isClientError = status == MAMCAComplianceStatus.CLIENT_ERROR
                            )
                        }
                    }

                    // The result is published before the receiver is removed, so collectors see
                    // the outcome of this remediation.
                    complianceStatusState.value = complianceStatus

                    val notificationReceiverRegistry = MAMComponents.get(
                        MAMNotificationReceiverRegistry::class.java
                    ) as MAMNotificationReceiverRegistry
                    // The receiver is removed after the first compliance result, so each later
                    // remediation needs onError to register it again.
                    notificationReceiverRegistry.unregisterReceiver(
                        /* receiver = */ this,
                        /* notificationType = */ MAMNotificationType.COMPLIANCE_STATUS
                    )
                }
                return true
            }
        }
    }

    override fun getComplianceStatus(): StateFlow<ComplianceStatus> = complianceStatusFlow

    /**
     * Applies app styling to MAM-related UI shown in the app.
     *
     * @param style The theme resource applied to MAM-related UI.
     */
    override fun applyStyle(style: Int) {
        // Beyond the theme, each call to this method repeats all five MAM registrations that
        // follow.
        MAMThemeManager.setAppTheme(style)

        registerLogHandler()
        registerAuthenticationCallback2()
        registerStrictCheckHandler()
        registerEnrollmentReceiver()
        registerWipeReceiver(application)
    }

    override suspend fun signOut() {
        withContext(ioDispatcher) {
            // Both resets happen before the client lookup, so they take effect even when the
            // client cannot be created.
            authorizationNeeded = false
            complianceStatusState.value = ComplianceStatus.Unknown

            try {
                val microsoftApp = getOrCreateMicrosoftApp()
                // A client creation failure ends sign-out without an error reaching the caller.
                if (microsoftApp is MicrosoftAppResult.Error) return@withContext
                microsoftApp as MicrosoftAppResult.Success

                val mamEnrollmentManager =
                    MAMComponents.get(MAMEnrollmentManager::class.java) as MAMEnrollmentManager

                // The outer currentAccount is MSAL's current-account result and the inner one is
                // the account itself. With no signed-in account, signed is null and nothing is
                // signed out of MSAL or unregistered from MAM.
                val signed =
                    microsoftApp.microsoftApp.currentAccount?.currentAccount?.let { account ->
                        val result: Boolean = microsoftApp.microsoftApp.signOut()
                        // MAM unregistration follows MSAL sign-out and uses the same account's
                        // username and id.
                        mamEnrollmentManager.unregisterAccountForMAM(account.username, account.id)
                        result
                    }
                appLog.logVerbose(TAG, "MS Sign Out: $signed")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                appLog.logWarning(TAG, "Error on MS logout: ${e.message}")
            }
        }
    }

    override suspend fun signIn(
        activityRef: WeakReference<AppCompatActivity>,
        scopes: List<String>,
        preselectAccount: Boolean
    ): MicrosoftCredentials {

        // Client creation and the current-account read are done on ioDispatcher, not on the
        // caller's thread.
        val microsoftApp = withContext(ioDispatcher) { getOrCreateMicrosoftApp() }
        // An MsalException from client creation reaches the caller as a MicrosoftException, as the
        // interface declares and as onError wraps MSAL's other errors.
        if (microsoftApp is MicrosoftAppResult.Error) throw MicrosoftException(cause = microsoftApp.exception)
        microsoftApp as MicrosoftAppResult.Success

        val currentAccount = withContext(ioDispatcher) {
            microsoftApp.microsoftApp.currentAccount?.currentAccount
        }

        // suspendCoroutine cannot be cancelled, so the caller waits until one of the callbacks
        // below resumes it. Each path resumes exactly once.
        return suspendCoroutine { continuation ->

            val activity = activityRef.get()

            // An expired activity fails with MsalUserCancelException, not with the CancelException
            // that onCancel uses.
            if (activity == null) {
                appLog.logWarning(TAG, "The activity had expired")
                continuation.resumeWithException(MsalUserCancelException())
                return@suspendCoroutine
            }

            // With preselectAccount true the prompt is WHEN_REQUIRED, which can reuse the
            // signed-in account; false gives LOGIN, which asks for credentials again.
            val parameters = AcquireTokenParameters.Builder()
                .withScopes(scopes)
                .startAuthorizationFromActivity(activity)
                .withPrompt(if (preselectAccount) Prompt.WHEN_REQUIRED else Prompt.LOGIN).withCallback(
                    object : AuthenticationCallback {
                        override fun onCancel() {
                            appLog.logVerbose(TAG, "User cancelled MS sign in")
                            continuation.resumeWithException(CancelException())
                        }

                        override fun onError(exception: MsalException) {
                            // Intune policy required: MAM is told to remediate, and the call
                            // resumes with success instead of an error, carrying the identity
                            // taken from the exception.
                            if (exception is MsalIntuneAppProtectionPolicyRequiredException) {
                                val userId = exception.accountUserId
                                val authorityUrl = exception.authorityUrl
                                val tenantId = exception.tenantId
                                val upn = exception.accountUpn

                                appLog.logInfo(
                                    TAG,
                                    "Intune App Protection Policy required: ${exception.message}"
                                )
                                // The receiver is registered before remediation starts, so a quick
                                // compliance result is not missed.
                                registerComplianceReceiver()

                                complianceStatusState.value = ComplianceStatus.InProgress
                                (MAMComponents.get(MAMComplianceManager::class.java) as MAMComplianceManager)
                                    .remediateCompliance(
                                        upn, userId, tenantId, authorityUrl, true
                                    )

                                // Both tokens are null here, so callers must watch
                                // getComplianceStatus for the outcome.
                                continuation.resume(
                                    MicrosoftCredentials(
                                        aadId = userId,
                                        accessToken = null,
                                        accountToken = null,
                                        authority = authorityUrl,
                                        tenantId = tenantId,
                                        upn = upn
                                    )
                                )
                                return
                            }

                            // A user cancel is wrapped as CancelException; every other MSAL error
                            // becomes MicrosoftException with the original as its cause.
                            continuation.resumeWithException(
                                when (exception) {
                                    is MsalUserCancelException -> {
                                        appLog.logVerbose(TAG, "User cancelled sign-in request")
                                        CancelException(exception)
                                    }

                                    else -> {
                                        appLog.logError(TAG, "MSAL exception occurred", exception)
                                        MicrosoftException(cause = exception)
                                    }
                                }
                            )
                        }

                        override fun onSuccess(auth: IAuthenticationResult) {
                            appLog.logVerbose(TAG, "MS auth success")
                            val username = auth.account.username
                            val aadId = auth.account.id
                            val tenantId = auth.account.tenantId
                            val authority = auth.account.authority
                            val credentials = MicrosoftCredentials(
                                aadId = aadId,
                                accessToken = auth.accessToken,
                                accountToken = auth.account.idToken,
                                authority = authority,
                                tenantId = tenantId,
                                upn = username
                            )

                            // The account is registered for MAM before the credentials are
                            // returned.
                            registerAccountForMam(credentials)

                            // The flag is consumed once. The token update runs on externalScope,
                            // so it does not delay the resume and is not tied to this coroutine.
                            if (authorizationNeeded) {
                                authorizationNeeded = false
                                externalScope.launch(ioDispatcher) {
                                    updateMamToken(microsoftApp.microsoftApp, auth.account)
                                }
                            }

                            continuation.resume(credentials)
                        }
                    }).apply {
                    // forAccount is added only when an account is already signed in, so MSAL
                    // targets that account.
                    currentAccount?.let {
                        forAccount(it)
                }
            }.build()

            // acquireToken returns at once, and the result arrives only through the callback
            // above.
            microsoftApp.microsoftApp.acquireToken(parameters)
        }
    }

    /**
     * Only the compliance state is reset here; the MSAL account and MAM registration are left
     * unchanged.
     */
    override fun clearSession() {
        complianceStatusState.value = ComplianceStatus.Unknown
    }

    override suspend fun getAccessToken2(
        aadId: String,
        resourceId: String
    ): String? {
        // Any client creation failure yields null rather than an exception.
        val microsoftApp = withContext(ioDispatcher) { getOrCreateMicrosoftApp() } as? MicrosoftAppResult.Success ?: return null

        val account = withContext(ioDispatcher) {
            microsoftApp.microsoftApp.currentAccount?.currentAccount
        }

        if (account == null) {
            appLog.logWarning(TAG, "No account")
            return null
        }

        // A token is returned only for the signed-in account; asking with another user's AAD ID
        // yields null before any token request.
        if (account.id != aadId) {
            appLog.logWarning(TAG, "AAD ID does not match the stored one")
            return null
        }

        return withContext(ioDispatcher) { acquireSilentToken(microsoftApp.microsoftApp, account, resourceId) }
    }

    /**
     * The scope is the resource plus "/.default", so "res" becomes "res/.default". forceRefresh
     * false lets MSAL return a cached token that is still valid. MsalUiRequiredException is caught
     * before its parent MsalException so that its sub-error code gets logged; either failure
     * returns null.
     */
    private fun acquireSilentToken(
        microsoftApp: IPublicClientApplication,
        account: IAccount,
        resourceId: String
    ): String? {
        try {
            val result = microsoftApp.acquireTokenSilent(
                AcquireTokenSilentParameters.Builder()
                    .forAccount(account)
                    .fromAuthority(account.authority)
                    .forceRefresh(false)
                    .withScopes(listOf("$resourceId/.default"))
                    .build()
            )

            return result.accessToken

        } catch (e: MsalUiRequiredException) {
            appLog.logError(TAG, "User action is required to update MS token: ${e.oauthSubErrorCode}", e)
        } catch (e: MsalException) {
            appLog.logError(TAG, "Silent token auto update error", e)
        }

        return null
    }

    /**
     * Returns the cached client when present; otherwise it creates one from the msalConfig
     * resource and caches it only on success.
     */
    private fun getOrCreateMicrosoftApp(): MicrosoftAppResult {
        return microsoftApp?.let { msalApp ->
            MicrosoftAppResult.Success(msalApp)
        } ?: try {
            PublicClientApplication.createSingleAccountPublicClientApplication(application, msalConfig).let {
                microsoftApp = it
                MicrosoftAppResult.Success(it)
            }
        } catch (e: MsalException) {
            MicrosoftAppResult.Error(e)
        }
    }

    /**
     * Routes MAM SDK log output to appLog through MicrosoftLogHandler.
     */
    private fun registerLogHandler() {
        val logHandler = MicrosoftLogHandler(appLog)
        val mamLogHandler = MAMComponents.get(
            MAMLogHandlerWrapper::class.java
        ) as MAMLogHandlerWrapper
        // The flag is true only in debug-signed builds.
        mamLogHandler.addHandler(logHandler, Utils.isDebugSigned())
    }

    /**
     * Gives the enrollment manager a MamAuthCallback built with this helper and appLog.
     */
    private fun registerAuthenticationCallback2() {
        val mamEnrollmentManager = MAMComponents.get(
            MAMEnrollmentManager::class.java
        ) as MAMEnrollmentManager
        // Create an authentication callback and set it on the enrollment manager
        mamEnrollmentManager.registerAuthenticationCallback(
            MamAuthCallback(this, appLog)
        )
    }

    /**
     * Called from signIn's onError each time Intune requires app protection, because the receiver
     * removes itself after one result.
     */
    private fun registerComplianceReceiver() {
        val notificationReceiverRegistry = MAMComponents.get(
            MAMNotificationReceiverRegistry::class.java
        ) as MAMNotificationReceiverRegistry
        notificationReceiverRegistry.registerReceiver(
            complianceStatusReceiver,
            MAMNotificationType.COMPLIANCE_STATUS
        )
    }

    private fun registerEnrollmentReceiver() {
        val notificationReceiverRegistry = MAMComponents.get(
            MAMNotificationReceiverRegistry::class.java
        ) as MAMNotificationReceiverRegistry
        notificationReceiverRegistry.registerReceiver(
            /* receiver = */ enrollmentHandler,
            /* notificationType = */ MAMNotificationType.MAM_ENROLLMENT_RESULT
        )
    }

    /**
     * A MAM wipe notification clears all of this app's user data through ActivityManager, which
     * also stops the app.
     */
    private fun registerWipeReceiver(context: Context) {
        val notificationReceiverRegistry = MAMComponents.get(
            MAMNotificationReceiverRegistry::class.java
        ) as MAMNotificationReceiverRegistry
        notificationReceiverRegistry.registerReceiver(
            /* receiver = */ {
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .clearApplicationUserData()
            },
            /* notificationType = */ MAMNotificationType.WIPE_USER_DATA
        )
    }

    /**
     * If no token can be acquired silently, the method returns early and MAM is not updated. The
     * same resource ID is used to get the token and to pass it to updateToken.
     */
    private fun updateMamToken(microsoftApp: IPublicClientApplication, account: IAccount) {
        // Obtain a MAM token for the signed in account
        // The resource ID https://msmamservice.api.application for MAM is used for token update
        val token = acquireSilentToken(
            microsoftApp, account, "https://msmamservice.api.application"
        ) ?: return

        val mamEnrollmentManager = MAMComponents.get(MAMEnrollmentManager::class.java) as MAMEnrollmentManager
        mamEnrollmentManager.updateToken(
            account.username, account.id, "https://msmamservice.api.application", token
        )
    }

    private fun registerStrictCheckHandler() {
        // Strict MAM checks are on only in debug-signed builds, and failures are logged rather than
        // thrown.
        if (Utils.isDebugSigned()) {
            MAMStrictMode.enable()
            val strictModeHandler = MAMStrictMode.global()
            // The handler logs the failed check, its message and the error.
            strictModeHandler.setHandler { check: MAMStrictCheck, s: String, error: Error ->
                appLog.logError(TAG, "Check: $check, $s", error)
            }
        }
    }

    /**
     * Passes upn, aadId, tenantId and authority in that order.
     */
    private fun registerAccountForMam(credentials: MicrosoftCredentials) {
        val mamEnrollmentManager = MAMComponents.get(
            MAMEnrollmentManager::class.java
        ) as MAMEnrollmentManager

        mamEnrollmentManager.registerAccountForMAM(
            credentials.upn,
            credentials.aadId,
            credentials.tenantId,
            credentials.authority
        )
    }

    /**
     * Only AUTHORIZATION_NEEDED changes state, and nothing here clears the flag. Other results are
     * only logged, and the method always returns true.
     */
    private fun onEnrollmentNotification(notification: MAMNotification): Boolean {
        appLog.logDebug(TAG, notification.type.name)
        if (notification is MAMEnrollmentNotification) {
            val result = notification.enrollmentResult
            appLog.logInfo(TAG, "Enrollment notification: $result")

            if (result == MAMEnrollmentManager.Result.AUTHORIZATION_NEEDED) {
                authorizationNeeded = true
            }
        }
        return true
    }
}
