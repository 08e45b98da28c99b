/*
 * Exposes login state and connectivity to the UI, and turns UI actions into calls on the login
 * manager. Each login method launches a coroutine and returns at once, so results reach the UI
 * only through loginManager.loginStatus. That stream is mapped by LoginStatusFlow and
 * LoginStatusCollector, which call back into the internal map methods here. Error mapping chooses
 * a snackbar, a third-party auth dialog or a plain dialog, checking the server message first, then
 * the status code, then the error type.
 */
package com.garbeno.login

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.login.domain.LoginDialpadError
import com.garbeno.login.domain.LoginManager
import com.garbeno.login.domain.LoginStatus as DomainLoginStatus
import com.garbeno.login.domain.LoginType

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class LoginViewModel @Inject constructor(
    private val loginManager: LoginManager,
    dialpadConnectivityManager: DialpadConnectivityManager
) : ViewModel() {

    /**
     * Passing this lets the collector reach the mapping methods. With Lazily, upstream collection
     * begins only at the first subscriber and then lasts until viewModelScope is cancelled, while
     * Idle is shown until the first upstream value.
     */
    val loginStatus: StateFlow<LoginStatus> =
        LoginStatusFlow(loginManager.loginStatus, this).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LoginStatus.Idle
        )

    val hasInternet: StateFlow<Boolean> = dialpadConnectivityManager.isNetworkConnected()

    fun loginEmail(email: String, password: String) {
        // This is fire-and-forget: the outcome appears only in loginStatus, and the job is
        // cancelled along with viewModelScope.
        viewModelScope.launch {
            loginManager.loginEmail(email, password)
        }
    }

    fun loginGoogle(activity: AppCompatActivity) {
        viewModelScope.launch {
            loginManager.loginGoogle(activity)
        }
    }

    fun launchGoogleOneTapSignIn(activity: AppCompatActivity) {
        viewModelScope.launch {
            loginManager.launchGoogleOneTapSignIn(activity)
        }
    }

    fun loginMicrosoft(activity: AppCompatActivity) {
        viewModelScope.launch {
            loginManager.loginMicrosoft(activity)
        }
    }

    fun loginSaml(samlAccessToken: String) {
        viewModelScope.launch {
            loginManager.loginSaml(samlAccessToken)
        }
    }

    /**
     * Google and Microsoft share please_wait with a provider-specific title. DIALPAD uses a
     * generic title; for example, MICROSOFT gives InProgress(authenticating_office, please_wait).
     */
    internal fun mapInProgressStatus(loginType: LoginType): LoginStatus.InProgress {
        val (titleRes, messageRes) = when (loginType) {
            LoginType.GOOGLE -> R.string.authenticating_google to R.string.please_wait
            LoginType.MICROSOFT -> R.string.authenticating_office to R.string.please_wait
            LoginType.DIALPAD -> R.string.progress to R.string.signing_in
        }

        return LoginStatus.InProgress(titleRes, messageRes)
    }

    internal fun mapInputValidationErrorData(
        domainInputError: DomainLoginStatus.InputValidationError
    ): LoginError.InputValidation {
        // Each flag maps to its string or null on its own. For example, emailError true and
        // passwordError false give InputValidation(invalid_email_address, null).
        return LoginError.InputValidation(
            invalidEmailDescription = if (domainInputError.emailError) {
                R.string.invalid_email_address
            } else {
                null
            },
            invalidPasswordDescription = if (domainInputError.passwordError) {
                R.string.invalid_password
            } else {
                null
            }
        )
    }

    /**
     * Only HttpError is inspected, and null or any other error gives the generic dialog.
     * errorMessage wins first, so a 401 with message "google" still gets the Google dialog.
     */
    internal fun mapLoginError(error: LoginDialpadError?): LoginError =
        when (error) {
            is LoginDialpadError.HttpError -> when (error.errorMessage) {
                // Invalid email/password
                "no_user", "invalid_password" -> {
                    // no_user, invalid_password and invalid_credentials all produce this same
                    // snackbar.
                    LoginError.Snackbar(
                        preMessageRes = R.string.invalid_email_password
                    )
                }
                "invalid_credentials" -> {
                    LoginError.Snackbar(
                        preMessageRes = R.string.invalid_email_password
                    )
                }
                // Show a dialog & suggest to login with other method if third party auth required
                "google" -> {
                    // The OK listener starts a new Google login with the activity the UI supplies,
                    // and its status flows back through loginStatus.
                    LoginError.RequireThirdPartyAuthDialog(
                        titleRes = R.string.third_party_auth_required_google_title,
                        messageRes = R.string.third_party_auth_required_google_message,
                        okButtonText = R.string.continueString,
                        okButtonListener = { activity: AppCompatActivity ->
                            loginGoogle(activity)
                        }
                    )
                }
                "microsoft" -> {
                    LoginError.RequireThirdPartyAuthDialog(
                        titleRes = R.string.third_party_auth_required_microsoft_title,
                        messageRes = R.string.third_party_auth_required_microsoft_message,
                        okButtonText = R.string.continueString,
                        okButtonListener = { activity: AppCompatActivity ->
                            loginMicrosoft(activity)
                        }
                    )
                }
                "too_many_attempts" -> LoginError.Dialog(
                    title = R.string.too_many_attempts_login_error_title,
                    message = R.string.too_many_attempts_login_error_message
                )
                else -> {
                    // A 401 with an unrecognised message gets a sign-up snackbar that opens an
                    // ACTION_VIEW link and sets closeApp. Any other status falls back to a dialog
                    // chosen by errorType.
                    if (error.statusCode == 401) LoginError.Snackbar(
                        preMessageRes = R.string.not_signed_up_login_error_title,
                        postMessageRes = R.string.sign_up,
                        postMessageIntent = Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://app.example/signup")),
                        closeApp = true
                    ) else {
                        getDialogErrorData(error.errorType)
                    }
                }
            }
            else -> getDialogErrorData(null)
        }

    /**
     * Only the three known types, matched case-sensitively, override the generic pair. Null or
     * anything else, such as "no_user" in lower case, keeps the generic title and message.
     */
    private fun getDialogErrorData(errorType: String?): LoginError.Dialog {
        var title = R.string.generic_login_error_title
        var message = R.string.generic_login_error_message

        when (errorType) {
            "NO_USER" -> {
                title = R.string.not_signed_up_login_error_title
                message = R.string.not_signed_up_login_error_message
            }
            "ACCOUNT_PENDING" -> {
                title = R.string.account_setup_incomplete_login_error_title
                message = R.string.account_setup_incomplete_login_error_message
            }
            "ACCOUNT_SUSPENDED" -> {
                title = R.string.suspended_login_error_title
                message = R.string.suspended_login_error_message
            }
        }

        return LoginError.Dialog(
            title = title,
            message = message
        )
    }
}
