/*
 * Turns the login domain's status stream into UI-facing login states and forwards user sign-in
 * actions to the LoginManager. Each action launches a coroutine that calls the LoginManager and
 * returns nothing to the caller. Its outcome reaches the screen only when
 * loginManager.observeStatus() emits a new status, which this view model maps to a presentation
 * LoginStatus. Backend and Microsoft failures become snackbars, dialogs or provider-redirect
 * dialogs, chosen from the error's message, type and HTTP status code. Connectivity is passed
 * through unchanged.
 */
package com.garbeno.login.presentation.viewmodel

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.data.UserUiStatesDataStore
import com.garbeno.core.util.AppMetadataProvider
import com.garbeno.login.R
import com.garbeno.login.analytics.LoginAnalytics
import com.garbeno.login.domain.LoginDialpadError
import com.garbeno.login.domain.LoginManager
import com.garbeno.login.domain.LoginStatus as DomainLoginStatus
import com.garbeno.login.presentation.CredentialsInputValidationError
import com.garbeno.login.presentation.ErrorDialog
import com.garbeno.login.presentation.ErrorSnackbar
import com.garbeno.login.presentation.LoginError
import com.garbeno.login.presentation.LoginStatus
import com.garbeno.login.presentation.MfaAccountLockedError
import com.garbeno.login.presentation.RequireThirdPartyAuthErrorDialog
import com.garbeno.loginmicrosoft.R as MicrosoftR
import com.garbeno.loginmicrosoft.model.ComplianceException
import com.garbeno.loginmicrosoft.model.MicrosoftException
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class LoginViewModel(
    internal val loginManager: LoginManager,
    private val loginAnalytics: LoginAnalytics,
    connectivityManager: DialpadConnectivityManager,
    private val userUiStatesDataStore: UserUiStatesDataStore,
    private val appMetadataProvider: AppMetadataProvider,
    private val remoteConfigValueUseCase: GetRemoteConfigValueUseCase
) : ViewModel() {

    /**
     * Every domain status is translated here, so screens never see domain types. shareIn with
     * Eagerly starts collecting as soon as the view model is built and stops when viewModelScope
     * is cancelled. replay = 1 means a collector that subscribes late, such as a recreated screen,
     * first receives the most recent mapped status.
     */
    private val loginStatusFlow = loginManager.observeStatus().mapNotNull {
        when (it) {
            DomainLoginStatus.Idle -> LoginStatus.Idle
            is DomainLoginStatus.InProgress -> mapInProgressStatus(it)
            is DomainLoginStatus.CredentialsInputValidationError -> mapInputValidationErrorData(it)
            is DomainLoginStatus.MicrosoftError -> mapLoginError(it.e)
            is LoginDialpadError -> mapLoginError(it)
            DomainLoginStatus.Success -> LoginStatus.Success
            is DomainLoginStatus.PendingGoogleResolution -> LoginStatus.GoogleResolutionRequired(it.resolution)
            // Google failures are not mapped by cause, so they always use the generic dialog.
            is DomainLoginStatus.GoogleError -> getDialogErrorData()

            is DomainLoginStatus.MfaAuth -> mapMfaAuthClientResponse(it)

            // A user cancellation and an Intune-compliant result both reach the UI as Cancelled.
            DomainLoginStatus.Cancelled,
            is DomainLoginStatus.IntuneCompliant -> LoginStatus.Cancelled
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Exposed below as a StateFlow, so collectors always get the current connectivity value at
     * once.
     */
    private val hasInternetFlow = connectivityManager.observeHasConnectivity()

    val loginStatus: SharedFlow<LoginStatus> get() = loginStatusFlow

    val hasInternet: StateFlow<Boolean> get() = hasInternetFlow

    /**
     * Like the other launched actions, the result arrives later through loginStatus. The launched
     * work is cancelled when viewModelScope is cleared.
     */
    fun autoSignIn(activity: AppCompatActivity) {
        viewModelScope.launch {
            loginManager.autoSignIn(activity)
        }
    }

    fun handleGoogleResolutionResult(activity: AppCompatActivity, resolutionData: Intent) {
        viewModelScope.launch {
            loginManager.handleGoogleResolutionResult(activity, resolutionData)
        }
    }

    fun loginEmail(
        activity: AppCompatActivity,
        email: String,
        password: String
    ) {
        viewModelScope.launch {
            // Only the email is trimmed, so a stray space around the address is tolerated. The
            // password is passed exactly as typed.
            loginManager.loginEmail(email.trim(), password, activity)
        }
    }

    fun loginGoogle(activity: AppCompatActivity) {
        viewModelScope.launch {
            loginManager.loginGoogle(activity)
        }
    }

    fun loginMicrosoft(activity: AppCompatActivity, withPrompt: Boolean) {
        viewModelScope.launch {
            loginManager.loginMicrosoft(activity, withPrompt)
        }
    }

    /**
     * Unlike the other actions, this suspends in the caller's coroutine instead of launching in
     * viewModelScope, so the caller's scope controls its cancellation.
     */
    suspend fun loginMicrosoftIfIntuneCompliant(activity: AppCompatActivity) {
            loginManager.loginMicrosoftIfIntuneCompliant(activity)
    }

    fun loginSaml(samlAccessToken: String) {
        viewModelScope.launch {
            loginManager.loginWithAccessToken(samlAccessToken)
        }
    }

    fun onMfaSuccess(accessToken: String) {
        viewModelScope.launch {
            loginManager.loginWithToken(accessToken)
        }
    }

    fun updateLoginStatusToIdle() {
        // Runs synchronously, with no coroutine. Any status this produces is delivered through
        // loginStatus, not returned.
        loginManager.reset()
    }

    fun setLastSeenAppVersion() {
        // When the remote flag is off, the stored last-seen version is left untouched.
        if (remoteConfigValueUseCase.getBooleanValue(RemoteConfigKeys.WHATS_NEW_ENABLED).not()) return

        userUiStatesDataStore.setLastSeenAppVersion(appMetadataProvider.getVersion(true))
    }

    fun trackBookDemo() {
        loginAnalytics.trackBookDemo()
    }

    /**
     * A null error or any MicrosoftException other than ComplianceException falls back to the
     * generic dialog.
     */
    private fun mapLoginError(error: MicrosoftException?): LoginError {
        return when (error) {
            is ComplianceException -> ErrorDialog(
                title = MicrosoftR.string.microsoftLoginTitleId,
                message = MicrosoftR.string.microsoftLoginMessageId
            )

            else -> getDialogErrorData()
        }
    }

    private fun mapLoginError(error: LoginDialpadError): LoginError {
        // Only HttpError carries server details. Every other LoginDialpadError gets the generic
        // dialog.
        val loginError = error as? LoginDialpadError.HttpError ?: return getDialogErrorData()
        // Matching uses the exact server errorMessage string and is case-sensitive. An unlisted
        // message goes to the else branch.
        return when (loginError.errorMessage) {
            "invalid_credentials", "invalid_password", "no_user" -> {
                ErrorSnackbar(R.string.invalidCredentials)
            }

            "too_many_attempts" -> {
                ErrorDialog(R.string.accountLockedTitle, R.string.accountLockedMessage)
            }

            "account_locked" -> {
                // The same account_locked message yields an MFA-specific error only when errorType
                // is mfa_failed; otherwise it yields the same dialog as too_many_attempts. A null
                // accountLockedUntil stays null.
                if (loginError.errorType == "mfa_failed") {
                    MfaAccountLockedError(loginError.accountLockedUntil?.toLong())
                } else ErrorDialog(R.string.accountLockedTitle, R.string.accountLockedMessage)
            }

            "saml_only_sso" -> {
                RequireThirdPartyAuthErrorDialog(
                    R.string.requireSamlTitle,
                    R.string.requireSamlMessage,
                    com.garbeno.coreui.R.string.thirdPartyAuthAction,
                    RequireThirdPartyAuthErrorDialog.Type.SAML
                )
            }

            "microsoft" -> {
                RequireThirdPartyAuthErrorDialog(
                    R.string.requireMicrosoftTitle,
                    R.string.requireMicrosoftMessage,
                    com.garbeno.coreui.R.string.thirdPartyAuthAction,
                    RequireThirdPartyAuthErrorDialog.Type.MICROSOFT
                )
            }

            "google" -> {
                RequireThirdPartyAuthErrorDialog(
                    R.string.requireGoogleTitle,
                    R.string.requireGoogleMessage,
                    com.garbeno.coreui.R.string.thirdPartyAuthAction,
                    RequireThirdPartyAuthErrorDialog.Type.GOOGLE
                )
            }

            else -> {
                // A 401 with an unrecognised message always shows the no-user snackbar, whatever
                // errorType says. Other codes pick a dialog from errorType. For example, status
                // 403 with errorType ACCOUNT_SUSPENDED gives the suspended dialog, while 403 with
                // a null errorType gives the generic one.
                if (loginError.statusCode == 401) {
                    ErrorSnackbar(R.string.noUserTitle)
                } else getDialogErrorData(loginError.errorType)
            }
        }
    }

    /**
     * Starts from the generic title and message and replaces both only for the four upper-case
     * errorType values listed. A null or any other value, including a lower-case spelling, keeps
     * the generic pair.
     */
    internal fun getDialogErrorData(errorType: String? = null): ErrorDialog {
        var titleStringId = R.string.genericErrorTitle
        var descriptionStringId = R.string.genericErrorMessage
        when (errorType) {
            "NO_USER" -> {
                titleStringId = R.string.noUserTitle
                descriptionStringId = R.string.noUserMessage
            }

            "ACCOUNT_PENDING" -> {
                titleStringId = R.string.accountPendingTitle
                descriptionStringId = R.string.accountPendingMessage
            }

            "ACCOUNT_SUSPENDED" -> {
                titleStringId = R.string.accountSuspendedTitle
                descriptionStringId = R.string.accountSuspendedMessage
            }

            "EMPTY_UBER_PHONE" -> {
                titleStringId = R.string.emptyUberPhoneTitle
                descriptionStringId = R.string.emptyUberPhoneMessage
            }
        }

        return ErrorDialog(titleStringId, descriptionStringId)
    }

    /**
     * The when is exhaustive over the InProgress constants, so adding a constant fails compilation
     * until it gets a title and a message here.
     */
    internal fun mapInProgressStatus(inProgress: DomainLoginStatus.InProgress) = with(inProgress) {
        val typeStringRes = when (this) {
            DomainLoginStatus.InProgress.GOOGLE -> R.string.googleProgressTitle
            DomainLoginStatus.InProgress.MICROSOFT -> R.string.microsoftProgressTitle
            DomainLoginStatus.InProgress.DIALPAD -> com.garbeno.coreui.R.string.progressTitle
            DomainLoginStatus.InProgress.MFA_RESEND_OTP -> R.string.resendOtpProgressTitle
            DomainLoginStatus.InProgress.MFA_VALIDATE_OTP -> com.garbeno.coreui.R.string.progressTitle
        }

        // Title and message are chosen independently. For example, DIALPAD gets the shared core
        // progress title with the sign-in message, while GOOGLE gets its own title with the shared
        // core progress message.
        val messageStringRes = when (this) {
            DomainLoginStatus.InProgress.GOOGLE,
            DomainLoginStatus.InProgress.MICROSOFT,
            DomainLoginStatus.InProgress.MFA_RESEND_OTP -> com.garbeno.coreui.R.string.progressMessage

            DomainLoginStatus.InProgress.DIALPAD,
            DomainLoginStatus.InProgress.MFA_VALIDATE_OTP -> R.string.signInProgressMessage
        }

        LoginStatus.InProgress(typeStringRes, messageStringRes)
    }

    /**
     * Each field's boolean flag maps to a string resource or to null, where null means that field
     * has no error. For example, emailError = true and passwordError = false gives (invalidEmail,
     * null).
     */
    internal fun mapInputValidationErrorData(domainInputError: DomainLoginStatus.CredentialsInputValidationError): CredentialsInputValidationError {
        val emailError = if (domainInputError.emailError) R.string.invalidEmail else null
        val passwordError = if (domainInputError.passwordError) R.string.invalidPassword else null
        return CredentialsInputValidationError(emailError, passwordError)
    }

    /**
     * The MFA result is handed to the UI unchanged, with no mapping.
     */
    internal fun mapMfaAuthClientResponse(mfa: DomainLoginStatus.MfaAuth) = LoginStatus.MfaRequired(
        mfaResult = mfa.mfaResult
    )
}
