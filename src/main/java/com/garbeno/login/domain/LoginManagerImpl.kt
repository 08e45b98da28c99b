/*
 * Coordinates sign-in by email and password, by a plain or SAML access token, with Google, with
 * Microsoft behind a device compliance check, and once per process from saved credentials. The
 * result is published as one stream of LoginStatus values. Provider output is first turned into a
 * backend response through AuthApi, wrapped by safeAuthApiCall. The token is then passed to
 * loginDelegate in loginDialpad, which ends in Success or a LoginDialpadError. All shared state is
 * the single replaying flow, which is written only through emitStatus. canStartLogin reads that
 * flow to refuse a new attempt while one is running or has succeeded. Failure and cancellation
 * paths call resetThirdPartySignIns and record analytics.
 */
package com.garbeno.login.domain

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.exceptions.NoCredentialException
import com.garbeno.logging.AppLog
import com.garbeno.login.analytics.LoginAnalytics
import com.garbeno.login.analytics.LoginType
import com.garbeno.login.analytics.SignInErrorType
import com.garbeno.login.credentialmanager.AuthenticateWithGoogleUseCase
import com.garbeno.login.credentialmanager.AuthenticateWithSavedCredentialsUseCase
import com.garbeno.login.credentialmanager.AuthorizeWithGoogleUseCase
import com.garbeno.login.credentialmanager.LogoutCredentialManagerUseCase
import com.garbeno.login.credentialmanager.ParseGoogleResolutionUseCase
import com.garbeno.login.credentialmanager.SavePasswordUseCase
import com.garbeno.login.credentialmanager.utils.IdTokenValidator
import com.garbeno.login.data.remote.AuthApi
import com.garbeno.login.data.remote.signInWithEmail
import com.garbeno.login.domain.model.successFromResponse
import com.garbeno.login.util.isValidEmail
import com.garbeno.login.util.toLoginDialpadError
import com.garbeno.loginmicrosoft.ComplianceStatus
import com.garbeno.loginmicrosoft.MicrosoftAuthHelper
import com.garbeno.loginmicrosoft.model.CancelException
import com.garbeno.loginmicrosoft.model.ComplianceException
import com.garbeno.loginmicrosoft.model.MicrosoftCredentials
import com.garbeno.loginmicrosoft.model.MicrosoftException
import com.garbeno.recaptcha.DialpadRecaptchaAction
import com.garbeno.recaptcha.DialpadRecaptchaClient
import com.garbeno.recaptcha.DialpadRecaptchaResult
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Implements LoginManager on top of the credential-manager use cases, the Microsoft helper and
 * AuthApi. It holds no session data beyond the status flow, the compliance timeout job and the
 * process-wide autoSignInPending flag.
 */
class LoginManagerImpl(
    private val authenticateWithGoogleUseCase: AuthenticateWithGoogleUseCase,
    private val authenticateWithSavedCredentialsUseCase: AuthenticateWithSavedCredentialsUseCase,
    private val authorizeWithGoogleUseCase: AuthorizeWithGoogleUseCase,
    private val parseGoogleResolutionUseCase: ParseGoogleResolutionUseCase,
    private val savePasswordUseCase: SavePasswordUseCase,
    private val logoutCredentialManagerUseCase: LogoutCredentialManagerUseCase,
    private val microsoftAuthHelper: MicrosoftAuthHelper,
    private val authApi: AuthApi,
    private val loginDelegate: LoginDelegate,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val loginAnalytics: LoginAnalytics,
    private val dialpadRecaptchaClient: DialpadRecaptchaClient,
) : LoginManager {

    /**
     * Replay of 1 lets a new observer receive the latest status at once, and it is what
     * getCurrentStatus and emitStatus read back. DROP_OLDEST means tryEmit never has to suspend,
     * so the non-suspending emitStatus can always store the newest value.
     */
    private val mutableLoginStatus: MutableSharedFlow<LoginStatus> =
        MutableSharedFlow(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    /**
     * Read-only view handed out by observeStatus, so callers cannot emit.
     */
    private val loginStatus = mutableLoginStatus.asSharedFlow()
    /**
     * Timeout job started by loginMicrosoftIfIntuneCompliant for an InProgress compliance status,
     * and cancelled whenever the next compliance status arrives.
     */
    var loginJob: Job? = null

    init {
        // Seeds the replay cache so that canStartLogin sees Idle before any login has run.
        mutableLoginStatus.tryEmit(LoginStatus.Idle)
    }

    override fun reset() {
        // Goes through emitStatus, so nothing is emitted when the status is already Idle.
        emitStatus(mutableLoginStatus, LoginStatus.Idle)
    }

    override fun observeStatus(): SharedFlow<LoginStatus> = loginStatus

    override suspend fun loginWithToken(accessToken: String) {
        // Unlike loginWithAccessToken, this does not consult canStartLogin, and goes straight to
        // the delegate with the EMAIL analytics type.
        loginDialpad(accessToken, LoginType.EMAIL)
    }

    override suspend fun loginWithAccessToken(accessToken: String) {
        if (!canStartLogin()) return
        loginDialpad(accessToken, LoginType.SAML)
    }

    override suspend fun loginEmail(
        email: String,
        password: String,
        activity: AppCompatActivity?
    ) {
        // Returns silently when a login is already InProgress or has reached Success. Because
        // autoSignIn reuses this method, a saved-password sign-in is also skipped in that state.
        if (!canStartLogin()) return

        // The lowercased address is used for validation, the API call and the saved credential
        // alike, so all three agree.
        val lowerEmail = email.lowercase()
        val emailValid = lowerEmail.isValidEmail()
        // A password must be non-blank and at least 6 characters long. For example, "abc12" (5
        // characters) sets passwordError, while an invalid email with a valid password sets only
        // emailError.
        val passwordValid = password.isNotBlank() && password.length >= 6
        // Both flags are reported together in one status, and the function returns before any
        // network work or InProgress emission.
        if (emailValid.not() || passwordValid.not()) {
            val error = LoginStatus.CredentialsInputValidationError(
                emailError = emailValid.not(),
                passwordError = passwordValid.not()
            )
            emitStatus(mutableLoginStatus, error)
            return
        }

        // START Login process
        emitStatus(mutableLoginStatus, LoginStatus.InProgress.DIALPAD)

        // A reCAPTCHA failure does not stop the login. It is logged, and the literal "none" is
        // sent as the token, leaving the backend to decide.
        val recaptchaToken = when (
            val recaptchaResult = dialpadRecaptchaClient.execute(
                action = DialpadRecaptchaAction.LOGIN
            )
        ) {
            is DialpadRecaptchaResult.Success -> {
                recaptchaResult.token
            }

            is DialpadRecaptchaResult.Error -> {
                logThirdPartyError("loginEmail reCAPTCHA exception", recaptchaResult.exception)
                "none"
            }
        }

        // On an exception, safeAuthApiCall has already emitted the error and tracked analytics, so
        // this method only returns. A null response from the call also ends here without any
        // further status.
        val apiResponse = safeAuthApiCall(LoginType.EMAIL) {
            authApi.signInWithEmail(lowerEmail, password, recaptchaToken)
        } ?: return

        // The password is offered for saving only when an activity is present. It happens after
        // the API call returned without throwing and before the MFA or delegate step. Its result
        // is only logged and never changes the login outcome.
        if (activity != null) {
            when (
                val saveResult = savePasswordUseCase.savePassword(
                    activity = activity,
                    username = lowerEmail,
                    password = password,
                )
            ) {
                is SavePasswordUseCase.Result.Success -> {
                    appLog.logInfo(TAG, "Password saved successfully")
                }

                is SavePasswordUseCase.Result.Cancellation -> {
                    appLog.logInfo(TAG, "Password saving cancelled")
                }

                is SavePasswordUseCase.Result.Failure -> {
                    appLog.logError(TAG, "Password saving failed", saveResult.cause)
                }
            }
        }

        // Kotlin binds && tighter than ||, so MFA is chosen when both stateToken and mfaType are
        // present, or when actions is non-null. Otherwise the access token, or an empty string if
        // missing, goes to loginDialpad.
        if (apiResponse.stateToken != null && apiResponse.mfaType != null ||
            apiResponse.actions != null
        ) {
            emitStatus(mutableLoginStatus, LoginStatus.MfaAuth(apiResponse.successFromResponse()))
        } else {
            loginDialpad(apiResponse.accessToken.orEmpty(), LoginType.EMAIL)
        }
    }

    override suspend fun loginGoogle(activity: AppCompatActivity) {
        // There is no canStartLogin guard here, so this emits InProgress.GOOGLE regardless of the
        // current status.
        emitStatus(mutableLoginStatus, LoginStatus.InProgress.GOOGLE)
        val idToken = when (val result = authenticateWithGoogleUseCase(activity)) {
            is AuthenticateWithGoogleUseCase.Result.Success -> result.idToken
            // A user cancellation ends the flow. A Failure instead falls through with a null
            // idToken, which makes authGoogle try the scope-authorization path.
            AuthenticateWithGoogleUseCase.Result.Cancellation -> {
                appLog.logInfo(TAG, "loginGoogle: Cancellation")

                emitStatus(mutableLoginStatus, LoginStatus.Cancelled)
                resetThirdPartySignIns()
                return
            }

            is AuthenticateWithGoogleUseCase.Result.Failure -> {
                // A missing saved Google credential is logged only as a warning, while other
                // causes are wrapped and logged as errors. Both cases still continue to
                // authGoogle.
                if (result.cause is NoCredentialException) {
                    appLog.logWarning(TAG, "No credentials for Sign In with Google")
                } else {
                    logThirdPartyError("loginGoogle: Failure", result.cause)
                }
                null
            }
        }

        authGoogle(activity, idToken)
    }

    override suspend fun loginMicrosoft(activity: AppCompatActivity, allowConsentDialog: Boolean) {
        if (!canStartLogin()) return

        // The status stays InProgress.MICROSOFT for as long as the compliance remediation
        // described below is running.
        emitStatus(mutableLoginStatus, LoginStatus.InProgress.MICROSOFT)

        // The helper receives only a weak reference, so it does not keep the activity alive while
        // sign-in runs on the IO dispatcher.
        val activityWeakRef = WeakReference(activity)

        // Everything below, including authMicrosoft and the backend call, runs on ioDispatcher.
        withContext(ioDispatcher) {
            val credentials: MicrosoftCredentials? = try {
                microsoftAuthHelper.signIn(
                    activityWeakRef,
                    microsoftScopes.asList(),
                    allowConsentDialog
                )
            } catch (magex: MicrosoftException) {
                // These messages mean the user declined or left the flow, so they count as a cancellation
                val status =
                    when {
                        // A CancelException, or any of these three message fragments, is reported
                        // as Cancelled without analytics. Any other MicrosoftException is logged,
                        // tracked as a failed MICROSOFT login and emitted as MicrosoftError
                        // carrying the exception.
                        magex is CancelException ||
                                magex.message?.contains("cannot proceed because user declined CMSI") == true ||
                                magex.message?.contains("The user has denied access to the scope requested by the client application.") == true ||
                                magex.message?.contains("The user decided not to continue the authentication") == true -> {
                            LoginStatus.Cancelled
                        }

                        else -> {
                            logThirdPartyError("signInMicrosoft: MsalException", magex)
                            loginAnalytics.trackLogin(LoginType.MICROSOFT, false)
                            LoginStatus.MicrosoftError(magex)
                        }
                    }

                emitStatus(mutableLoginStatus, status)
                // A null result leads to resetThirdPartySignIns below, for both the cancelled and
                // the failed case.
                null
            }

            if (credentials != null) {
                // Credentials that lack either token are treated as remediation in progress.
                // Nothing is emitted, and the outcome is expected later through
                // loginMicrosoftIfIntuneCompliant.
                if (credentials.accountToken.isNullOrEmpty() ||
                    credentials.accessToken.isNullOrEmpty()
                ) {
                    appLog.logVerbose(TAG, "MS Intune compliance remediation is in progress")
                } else {
                    authMicrosoft(
                        accountToken = credentials.accountToken!!,
                        accessToken = credentials.accessToken!!
                    )
                }
            } else {
                resetThirdPartySignIns()
            }
        }
    }

    override suspend fun autoSignIn(activity: AppCompatActivity) {
        // autoSignIn should attempt autoSignIn once per app session so return from this method then
        if (!autoSignInPending) return
        // The flag is cleared before the first suspension, so a second call that arrives while
        // this one waits returns at once. Because the flag lives in the companion, it is shared by
        // every instance for the life of the process.
        autoSignInPending = false

        when (val result = authenticateWithSavedCredentialsUseCase.authenticate(activity)) {
            is AuthenticateWithSavedCredentialsUseCase.Result.SuccessWithGoogle ->
                authGoogle(activity, result.idToken)

            is AuthenticateWithSavedCredentialsUseCase.Result.SuccessWithPassword -> {
                // Passes a null activity, so a password that already came from the credential
                // store is not offered for saving again.
                loginEmail(result.username, result.password, null)
            }

            is AuthenticateWithSavedCredentialsUseCase.Result.Cancellation -> {
                appLog.logInfo(TAG, "autoSignIn: Cancellation")

                emitStatus(mutableLoginStatus, LoginStatus.Cancelled)
                resetThirdPartySignIns()
            }

            is AuthenticateWithSavedCredentialsUseCase.Result.Failure -> {
                if (result.cause is NoCredentialException) {
                    appLog.logWarning(TAG, "No credentials for autoSignIn")
                } else {
                    logThirdPartyError("autoSignIn: Failure", result.cause)
                }

                // Failure is reported to observers as Cancelled, just like the explicit
                // cancellation branch, so the UI treats both the same way.
                emitStatus(mutableLoginStatus, LoginStatus.Cancelled)
                // Only this branch reports a one-tap error, as supported.
                loginAnalytics.trackGoogleOneTapError(true, result.cause)
                resetThirdPartySignIns()
            }
        }
    }

    override suspend fun handleGoogleResolutionResult(activity: AppCompatActivity, resolutionData: Intent) {
        // This is the second half of the PendingGoogleResolution path in authGoogle. The UI
        // returns the resolution Intent, and a parsed access token continues into the backend
        // Google login.
        when (val result = parseGoogleResolutionUseCase(activity, resolutionData)) {
            is ParseGoogleResolutionUseCase.Result.Success -> {
                appLog.logDebug(TAG, "handleGoogleResolutionResult: Success")
                loginToDialpadWithGoogle(idToken = null, accessToken = result.accessToken)
            }

            is ParseGoogleResolutionUseCase.Result.Failure -> {
                logThirdPartyError("handleGoogleResolutionResult: Failure", result.cause)

                emitStatus(mutableLoginStatus, LoginStatus.GoogleError(result.cause))
                loginAnalytics.trackLogin(LoginType.GOOGLE, false)
                resetThirdPartySignIns()
            }
        }
    }

    override suspend fun loginMicrosoftIfIntuneCompliant(activity: AppCompatActivity) {
        // Collection lasts until the helper's flow completes. Each status first cancels any
        // pending 15-second timeout, so only the latest InProgress can fire.
        microsoftAuthHelper.getComplianceStatus().collect {
            appLog.logVerbose(TAG, "Compliance: $it")
            loginJob?.cancel()
            when (it) {
                is ComplianceStatus.Success -> {
                    appLog.logDebug(TAG, "Finishing the MS Login flow")
                    // The session is cleared, and IntuneCompliant is emitted before the relaunch.
                    // This replaces InProgress.MICROSOFT, so the canStartLogin check inside
                    // loginMicrosoft passes.
                    microsoftAuthHelper.clearSession()
                    emitStatus(mutableLoginStatus, LoginStatus.IntuneCompliant)
                    // Go back to login with MS and proceed normally
                    externalScope.launch { loginMicrosoft(activity, true) }
                }

                is ComplianceStatus.Failure -> {
                    // A client-side failure is surfaced as ComplianceException and any other
                    // failure as a generic MicrosoftException. Both go out as MicrosoftError after
                    // clearing the session.
                    val magex = if (it.isClientError) {
                        ComplianceException()
                    } else {
                        MicrosoftException()
                    }
                    appLog.logError(TAG, it.message, magex)
                    microsoftAuthHelper.clearSession()
                    emitStatus(mutableLoginStatus, LoginStatus.MicrosoftError(magex))
                }

                is ComplianceStatus.InProgress -> {
                    emitStatus(mutableLoginStatus, LoginStatus.InProgress.MICROSOFT)
                    // Report an error if no other compliance status arrives within 15 seconds
                    loginJob = externalScope.launch {
                        delay(15.seconds)
                        // Emits a MicrosoftError with no cause. If the status is already equal to
                        // that, emitStatus drops the emission.
                        emitStatus(mutableLoginStatus, LoginStatus.MicrosoftError())
                    }
                }

                is ComplianceStatus.Unknown -> Unit
            }
        }
    }

    private suspend fun authGoogle(activity: AppCompatActivity, idToken: String?) {
        // A null idToken, or one that IdTokenValidator rejects, falls back to requesting the
        // listed Google scopes. That returns an access token instead.
        if (idToken != null && IdTokenValidator.isValid(idToken)) {
            appLog.logVerbose(TAG, "authGoogle: valid idToken")
            loginToDialpadWithGoogle(idToken = idToken, accessToken = null)
        } else {
            appLog.logError(
                TAG, "authGoogle: idToken is ${if (idToken == null) "null" else "not valid"}"
            )
            when (val result = authorizeWithGoogleUseCase(activity, googleScopes)) {
                is AuthorizeWithGoogleUseCase.Result.Success -> {
                    appLog.logDebug(TAG, "authGoogle: Success")
                    loginToDialpadWithGoogle(idToken = null, accessToken = result.accessToken)
                }

                is AuthorizeWithGoogleUseCase.Result.PendingResolution -> {
                    appLog.logInfo(TAG, "authGoogle: PendingResolution")
                    // The resolution is handed to observers inside the status. The flow resumes
                    // only when the UI calls handleGoogleResolutionResult.
                    emitStatus(mutableLoginStatus, LoginStatus.PendingGoogleResolution(result.resolution))
                }

                is AuthorizeWithGoogleUseCase.Result.Cancellation -> {
                    appLog.logDebug(TAG, "authGoogle: Cancellation")
                    emitStatus(mutableLoginStatus, LoginStatus.Cancelled)
                    resetThirdPartySignIns()
                }

                is AuthorizeWithGoogleUseCase.Result.Failure -> {
                    logThirdPartyError("authGoogle: Failure", result.cause)

                    emitStatus(mutableLoginStatus, LoginStatus.GoogleError(result.cause))
                    loginAnalytics.trackLogin(LoginType.GOOGLE, false)
                    resetThirdPartySignIns()
                }
            }
        }
    }

    private suspend fun authMicrosoft(accountToken: String, accessToken: String) {
        // Re-emits InProgress.DIALPAD, which replaces InProgress.MICROSOFT before the backend
        // exchanges the two Microsoft tokens.
        emitStatus(mutableLoginStatus, LoginStatus.InProgress.DIALPAD)

        val apiResponse = safeAuthApiCall(LoginType.MICROSOFT) {
            authApi.getMicrosoftCallback(accountToken, accessToken)
        } ?: return

        loginDialpad(apiResponse, LoginType.MICROSOFT)
    }

    private fun canStartLogin(): Boolean {
        // Only InProgress (any provider) and Success block a new attempt. Idle, Cancelled, errors,
        // MFA and IntuneCompliant all allow one.
        return when (getCurrentStatus(mutableLoginStatus)) {
            is LoginStatus.InProgress -> false
            is LoginStatus.Success -> false
            else -> true
        }
    }

    private fun getCurrentStatus(flow: MutableSharedFlow<LoginStatus>): LoginStatus {
        // The Idle fallback covers an empty replay cache. After init has seeded Idle, the cache
        // always holds a value.
        return flow.replayCache.lastOrNull() ?: LoginStatus.Idle
    }

    private suspend fun loginDialpad(token: String, analyticsLoginType: LoginType) {
        emitStatus(mutableLoginStatus, LoginStatus.InProgress.DIALPAD)

        // The delegate call runs with externalScope's context, so the dispatcher and job come from
        // that scope rather than from the caller.
        val loginResult = withContext(externalScope.coroutineContext) {
            loginDelegate.login(token)
        }

        when (loginResult) {
            is LoginResult.Success -> {
                loginAnalytics.trackLogin(analyticsLoginType, true)
                loginAnalytics.trackSignInSuccess()
                emitStatus(mutableLoginStatus, LoginStatus.Success)
            }

            is LoginDialpadError -> {
                // Third-party sessions are signed out before the error is reported and emitted.
                // This means a retry starts without a cached Google or Microsoft account.
                resetThirdPartySignIns()
                loginAnalytics.trackLogin(analyticsLoginType, false)
                reportLoginError(loginResult)
                emitStatus(mutableLoginStatus, loginResult)
            }
        }
    }

    private suspend fun loginToDialpadWithGoogle(idToken: String?, accessToken: String?) {
        emitStatus(mutableLoginStatus, LoginStatus.InProgress.DIALPAD)
        // An idToken takes priority. If it is null, the access token is exchanged instead. If both
        // are null, a GoogleError wrapping IllegalArgumentException is emitted and tracked, and
        // the method returns.
        val apiResponse = if (idToken == null) {
            if (accessToken != null) {
                safeAuthApiCall(LoginType.GOOGLE) {
                    authApi.getGoogleAccessToken(accessToken)
                }
            } else {
                val magex = IllegalArgumentException()
                emitStatus(mutableLoginStatus, LoginStatus.GoogleError(magex))
                loginAnalytics.trackLogin(LoginType.GOOGLE, false)
                logThirdPartyError("loginToDialpadWithGoogle: idToken and accessToken are null", magex)

                null
            }
        } else {
            safeAuthApiCall(LoginType.GOOGLE) {
                authApi.getGoogleIdToken(idToken)
            }
        } ?: return

        loginDialpad(apiResponse, LoginType.GOOGLE)
    }

    private fun logThirdPartyError(message: String, cause: Throwable) {
        // The message and the original cause are wrapped in ThirdPartyLoginException, so the log
        // entry carries both.
        ThirdPartyLoginException(message, cause).also {
            appLog.logError(TAG, message, it)
        }
    }

    /**
     * Clears the credential manager state and signs out of Microsoft. This is called on the
     * cancellation and failure paths above.
     */
    private suspend fun resetThirdPartySignIns() {
        appLog.logWarning(TAG, "Third Party Sign Out")
        logoutCredentialManagerUseCase()
        microsoftAuthHelper.signOut()
    }

    private suspend fun <T> safeAuthApiCall(
        analyticsLoginType: LoginType,
        apiCall: suspend () -> T?
    ): T? {
        return try {
            apiCall()
        } catch (cex: CancellationException) {
            throw cex
        } catch (ex: Exception) {
            // On any other exception, the order is: log, convert, emit the error status, sign out
            // third parties, and track a failed login for the given type. Only then is the error
            // classified for sign-in analytics.
            appLog.logError(TAG, "${analyticsLoginType.name} auth failed", ex)
            val error = ex.toLoginDialpadError()

            emitStatus(mutableLoginStatus, error)
            resetThirdPartySignIns()
            loginAnalytics.trackLogin(analyticsLoginType, false)

            // Email failures go through handleEmailLoginError, which skips expected credential
            // errors. All other types are reported directly.
            if (analyticsLoginType == LoginType.EMAIL) {
                handleEmailLoginError(error)
            } else {
                reportLoginError(error)
            }

            null
        }
    }

    /**
     * Emits the status only when it differs from the last emitted one.
     */
    private fun emitStatus(flow: MutableSharedFlow<LoginStatus>, status: LoginStatus) {
        // Equality is checked against the replayed value. For example, if Cancelled is emitted
        // twice in a row, observers see it only once. Distinct values are always stored, because
        // of the DROP_OLDEST buffer.
        val currentStatus = flow.replayCache.lastOrNull()
        val statusChanged = currentStatus != status
        if (statusChanged) flow.tryEmit(status)
    }

    private fun handleEmailLoginError(loginDialpadError: LoginDialpadError) {
        // Only HttpError can be filtered by its message. Any other error type is reported as is.
        val loginHttpError = loginDialpadError as? LoginDialpadError.HttpError ?: run {
            reportLoginError(loginDialpadError)
            return
        }
        // Messages such as "no_user" or "invalid_password" describe ordinary user mistakes and
        // produce no sign-in error event. "too_many_attempts" has its own event, and unrecognised
        // messages fall through to reportLoginError.
        when (loginHttpError.errorMessage) {
            "no_user", "invalid_credentials", "invalid_password", "google", "microsoft" -> {
            }
            "too_many_attempts" -> {
                loginAnalytics.trackSignInError(SignInErrorType.TOO_MANY_ATTEMPTS)
            }
            else -> {
                reportLoginError(loginDialpadError)
            }
        }
    }

    private fun reportLoginError(loginDialpadError: LoginDialpadError) {
        val loginHttpError = loginDialpadError as? LoginDialpadError.HttpError
        // The 401 status is checked before errorType. For example, HttpError(401,
        // "ACCOUNT_SUSPENDED") maps to NO_USER_401, while the same type with 403 maps to
        // SUSPENDED. Non-HTTP errors map to DEFAULT.
        val errorType = when {
            loginHttpError == null -> SignInErrorType.DEFAULT
            loginHttpError.statusCode == 401 -> SignInErrorType.NO_USER_401
            else -> when (loginHttpError.errorType) {
                "EMPTY_UBER_PHONE" -> SignInErrorType.EMPTY_UBER_PHONE
                "NO_USER" -> SignInErrorType.NO_USER
                "ACCOUNT_PENDING" -> SignInErrorType.PENDING
                "ACCOUNT_SUSPENDED" -> SignInErrorType.SUSPENDED
                else -> SignInErrorType.DEFAULT
            }
        }
        loginAnalytics.trackSignInError(errorType)
    }

    companion object {
        private val TAG = LoginManagerImpl::class.java.simpleName

        /**
         * Kept at class level rather than per instance, so autoSignIn runs at most once per
         * process, even if the manager is recreated.
         */
        private var autoSignInPending = true

        /**
         * The scopes requested from Microsoft on sign-in, passed to the helper as a list.
         */
        private val microsoftScopes = arrayOf(
            "email",
            "https://graph.microsoft.com/User.Read"
        )

        /**
         * The scopes requested by authGoogle when no valid ID token is available.
         */
        private val googleScopes = listOf<String>(
            "email",
            "profile",
            "openid",
            "https://www.googleapis.com/auth/userinfo.profile",
            "https://www.googleapis.com/auth/userinfo.email",
        )
    }
}
