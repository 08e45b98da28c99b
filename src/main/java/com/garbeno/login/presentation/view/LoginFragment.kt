/*
 * Hosts the Compose login screen and turns the login status published by the shared view model
 * into on-screen effects. In each composition it reads the current status and acts on it: it shows
 * or dismisses a progress dialog, shows error dialogs, a snackbar or field hints, navigates to
 * MFA, launches a Google resolution intent, or routes onward after success. Most one-shot statuses
 * are reset to Idle right after they are handled, so the next recomposition does not repeat the
 * effect. Buttons and form input on the screen call back into the view model. The injected fields
 * must be filled in onAttach, before the view model delegate or the view is first used.
 */
package com.garbeno.login.presentation.view

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garbeno.browser.Browser
import com.garbeno.logging.AppLog
import com.garbeno.login.domain.model.MfaResult
import com.garbeno.login.forgotpassword.ForgotPasswordActivity
import com.garbeno.login.presentation.CredentialsInputValidationError
import com.garbeno.login.presentation.ErrorDialog
import com.garbeno.login.presentation.ErrorSnackbar
import com.garbeno.login.presentation.LoginStatus
import com.garbeno.login.presentation.MfaAccountLockedError
import com.garbeno.login.presentation.RequireThirdPartyAuthErrorDialog
import com.garbeno.login.presentation.viewcase.LoginDialogViewCase
import com.garbeno.login.presentation.viewcase.LoginInProgressViewCase
import com.garbeno.login.presentation.viewmodel.LoginViewModel
import com.garbeno.navigationutil.validateAndNavigateTo
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import dagger.android.support.AndroidSupportInjection
import dagger.hilt.android.AndroidEntryPoint
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Fragment() {

    companion object

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; the
     * factory comes from an injected field, so the delegate must not be read before onAttach.
     */
    private val loginViewModel: LoginViewModel by activityViewModels { viewModelProviderFactory }

    /**
     * Fails with a cast exception if the fragment is hosted by another activity, and with
     * IllegalStateException while detached.
     */
    private val requireLoginActivity: LoginActivity
        get() = requireActivity() as LoginActivity

    /**
     * Registered while the fields are initialised, because result launchers must be registered
     * before the fragment is created; a cancelled or otherwise non-OK result is dropped without
     * telling the view model.
     */
    private val googleResolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        loginViewModel.handleGoogleResolutionResult(requireLoginActivity, result.data!!)
    }

    @Inject
    lateinit var permissionsOnboardingRouter: PermissionsOnboardingRouter

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var browser: Browser

    @Inject
    internal lateinit var inProgressViewCase: LoginInProgressViewCase

    @Inject
    internal lateinit var dialogViewCase: LoginDialogViewCase

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    // The fields above are set before the fragment is created (Hilt's generated base class did this).
    override fun onAttach(context: Context) {
        // Runs before super.onAttach so every injected field, including the view model factory, is
        // set before anything reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Opt-in is required by calculateWindowSizeClass.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // remember keeps the same flow across recompositions, and collectAsState without an
        // initial value starts from the flow's current theme.
        val theme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
        // Only the height class is passed on, as the screen's orientation.
        val windowSizeClass = calculateWindowSizeClass(requireLoginActivity)
        dialpadThemeProvider.Themed {
            DialtoneTheme(theme) {
                // Collection pauses while the lifecycle is below STARTED, and Idle is shown until
                // the first value arrives.
                val loginStatus by remember { loginViewModel.loginStatus }
                    .collectAsStateWithLifecycle(LoginStatus.Idle)
                val hasInternet by remember { loginViewModel.hasInternet }.collectAsStateWithLifecycle()
                // Survives recompositions; null means no snackbar is shown.
                var snackbarMessage by remember { mutableStateOf<String?>(null) }

                // Dismiss the progress dialog during non-progress states.
                if (loginStatus !is LoginStatus.InProgress && loginStatus !is LoginStatus.Success) {
                    // Success is excluded as well, so the progress dialog stays up while routing
                    // after login.
                    inProgressViewCase.dismiss()
                }

                // Dismiss the snackbar when the state is no longer error snackbar.
                if (loginStatus !is ErrorSnackbar) {
                    snackbarMessage = null
                }

                // Recomputed on every composition, so the hints appear only while the status is a
                // validation error; once it moves to Idle, both are null and the screen clears
                // them.
                var emailError: Int? = null
                var passwordError: Int? = null
                // Dialog, MFA, locked-account and Google branches reset the status to Idle after
                // acting, so they fire once. A snackbar or validation error stays until
                // onErrorDismissed or a new status replaces it.
                when (loginStatus) {
                    LoginStatus.Cancelled -> {
                        // No op
                    }

                    is CredentialsInputValidationError -> {
                        val error = loginStatus as CredentialsInputValidationError
                        emailError = error.emailError
                        passwordError = error.passwordError
                    }

                    is ErrorDialog -> {
                        showErrorDialog(loginStatus as ErrorDialog)
                    }

                    is ErrorSnackbar -> {
                        // The status carries a string resource id, resolved here inside
                        // composition.
                        snackbarMessage = stringResource((loginStatus as ErrorSnackbar).message)
                    }

                    LoginStatus.Idle -> {
                        // No op
                    }

                    is LoginStatus.InProgress -> {
                        val progress = loginStatus as LoginStatus.InProgress
                        // Title and message are resource ids resolved with the fragment's
                        // getString.
                        inProgressViewCase.show(
                            requireLoginActivity,
                            getString(progress.title),
                            getString(progress.message),
                        )
                    }

                    LoginStatus.Success -> {
                        // Success is not reset to Idle here, unlike the other one-shot branches.
                        handleLoginSuccess()
                    }

                    is MfaAccountLockedError -> {
                        handleAccountLocked(loginStatus as MfaAccountLockedError)
                    }

                    is LoginStatus.MfaRequired -> {
                        handleMfaRequired(loginStatus as LoginStatus.MfaRequired)
                    }

                    is LoginStatus.GoogleResolutionRequired -> {
                        handleGoogleResolution((loginStatus as LoginStatus.GoogleResolutionRequired).resolution)
                    }

                    is RequireThirdPartyAuthErrorDialog -> {
                        showThirdPartyAuthDialog(loginStatus as RequireThirdPartyAuthErrorDialog)
                    }
                }

                // Every callback forwards to the view model or starts an activity. Microsoft login
                // from the button runs without a prompt, while the retry in the third-party dialog
                // passes withPrompt = true.
                LoginScreen(
                    orientation = windowSizeClass.heightSizeClass,
                    errorMessage = snackbarMessage,
                    emailHintRes = emailError,
                    passwordHintRes = passwordError,
                    onGoogleAction = { loginViewModel.loginGoogle(requireLoginActivity) },
                    onMicrosoftAction = { loginViewModel.loginMicrosoft(requireLoginActivity, false) },
                    onOtherAction = { startSamlActivity() },
                    onCredentialsSubmit = { email: String, password: String ->
                        loginViewModel.loginEmail(
                            requireLoginActivity,
                            email,
                            password,
                        )
                    },
                    onForgotPasswordAction = {
                        startActivity(ForgotPasswordActivity.createIntent(requireContext()))
                    },
                    onBookDemoAction = {
                        loginViewModel.trackBookDemo()
                        browser.launch(requireContext(), "https://www.vendor.example/contact-sales-mobile")
                    },
                    onErrorDismissed = { loginViewModel.updateLoginStatusToIdle() },
                )
            }
        }
    }

    private fun startSamlActivity() {
        // SAML login runs in its own activity, started from both the button and the third-party
        // dialog.
        startActivity(LoginSamlActivity.createIntent(requireContext()))
    }

    /**
     * Copies each field of the MFA result into the navigation arguments of the MFA destination.
     */
    private fun navigateToMfa(status: LoginStatus.MfaRequired) {
        with(status.mfaResult) {
            val action = LoginFragmentDirections.actionLoginFragmentToMfaFragment(
                email = email,
                emailStateToken = emailStateToken,
                smsStateToken = smsStateToken,
                preferableMfaOption = preferableMfaOption,
                phoneNumber = phoneNumber,
                isSmsMethodRegistered = isSmsMethodRegistered,
                otpAttemptsRemaining = otpAttemptsRemaining,
                isOtpResendUtilized = isOtpResendUtilized,
                otpExpiry = otpExpiry,
                otpResendAvailableFrom = otpResendAvailableFrom,
                accountLockedUntil = accountLockedUntil,
            )

            // Navigation is passed the log and this screen's label, which validateAndNavigateTo
            // receives along with the direction.
            findNavController().validateAndNavigateTo(
                direction = action,
                appLog = appLog,
                currentLabel = "LoginFragment",
            )
        }
    }

    private fun handleAccountLocked(status: MfaAccountLockedError) {
        // A locked account reuses the MFA path with a result built only from the lock time, so the
        // MFA screen can show the lock.
        val loginResult = MfaResult.ofLockedUntil(status.lockedUntil)

        navigateToMfa(LoginStatus.MfaRequired(loginResult))

        // Reset after navigating so the locked status is not handled again on recomposition.
        loginViewModel.updateLoginStatusToIdle()
    }

    private fun handleGoogleResolution(resolution: PendingIntent) {
        // Reset before launching so a recomposition cannot launch the resolution twice; the
        // outcome comes back through googleResolutionLauncher.
        loginViewModel.updateLoginStatusToIdle()
        googleResolutionLauncher.launch(
            IntentSenderRequest.Builder(resolution).build(),
        )
    }

    private fun handleLoginSuccess() {
        // Records the app version before leaving the login flow.
        loginViewModel.setLastSeenAppVersion()

        // Reads the "meetings" flag from the host activity's intent; missing extras or a missing
        // key both give false.
        permissionsOnboardingRouter.routeToPermissionsOnboarding(
            requireContext(),
            requireLoginActivity.intent.extras?.getBoolean("meetings", false) ?: false,
        )
    }

    private fun handleMfaRequired(status: LoginStatus.MfaRequired) {
        // Navigates first, then resets the status so the same MFA status is not handled again.
        navigateToMfa(status)
        loginViewModel.updateLoginStatusToIdle()
    }

    private fun showErrorDialog(loginError: ErrorDialog) {
        // The dialog stays open on its own after the status returns to Idle.
        dialogViewCase.show(requireContext(), loginError.title, loginError.message)
        loginViewModel.updateLoginStatusToIdle()
    }

    private fun showThirdPartyAuthDialog(loginError: RequireThirdPartyAuthErrorDialog) {
        // The dialog's button reruns login with the provider named by the error type; the dialog
        // and button index are unused.
        dialogViewCase.show(
            requireContext(),
            loginError.title,
            loginError.message,
            true,
            loginError.buttonText,
        ) { d: DialogInterface, i: Int ->
            when (loginError.type) {
                RequireThirdPartyAuthErrorDialog.Type.GOOGLE -> {
                    loginViewModel.loginGoogle(requireLoginActivity)
                }

                RequireThirdPartyAuthErrorDialog.Type.MICROSOFT -> {
                    loginViewModel.loginMicrosoft(requireLoginActivity, withPrompt = true)
                }

                RequireThirdPartyAuthErrorDialog.Type.SAML -> {
                    startSamlActivity()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The progress dialog was shown against the activity, so it is dismissed here along with
        // the fragment.
        inProgressViewCase.dismiss()
    }
}
