/*
 * Runs the one-time-passcode step of login as a Compose screen inside a fragment. onCreateView
 * turns the flows of the activity-scoped LoginViewModel into Compose state and passes them, with
 * the user callbacks, to MfaScreen. A separate collector, bound to the view lifecycle, watches the
 * login status. On success it launches permissions onboarding, and on an error it shows a dialog.
 * The host must be LoginActivity, whose window, intent extras and size class the fragment reads,
 * and onResume and onPause switch edge-to-edge drawing on and off around the time the fragment is
 * resumed.
 */
package com.garbeno.login.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.garbeno.logging.AppLog
import com.garbeno.login.presentation.ErrorDialog
import com.garbeno.login.presentation.LoginError
import com.garbeno.login.presentation.LoginStatus
import com.garbeno.login.presentation.MfaAccountLockedError
import com.garbeno.login.presentation.viewcase.LoginDialogViewCase
import com.garbeno.login.presentation.viewmodel.LoginViewModel
import com.garbeno.navigationutil.navigate
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter
import com.garbeno.theme.ThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import theme.AppTheme

@AndroidEntryPoint
class MfaFragment : Fragment() {

    companion object {
        /**
         * Passed with appLog to the navigate helper so navigation is logged under this class's
         * simple name.
         */
        private val TAG = MfaFragment::class.java.simpleName
    }

    @Inject
    lateinit var permissionsOnboardingRouter: PermissionsOnboardingRouter

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialogViewCase: LoginDialogViewCase

    /**
     * Evaluated on every access: requireActivity throws if the fragment is detached, and the cast
     * throws if the host is any activity other than LoginActivity.
     */
    private val loginActivity
        get() = requireActivity() as LoginActivity

    /**
     * Scoped to the activity, so this fragment shares one LoginViewModel with the activity and its
     * other fragments and sees values such as email set in earlier login steps; the injected
     * factory builds it.
     */
    private val loginViewModel: LoginViewModel by activityViewModels { viewModelProviderFactory }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = content {
            // remember keeps the same theme flow across recompositions, so collectAsState does not
            // resubscribe on each one.
            val theme by remember { themeProvider.theme }.collectAsState()
            val windowSize = calculateWindowSizeClass(loginActivity)
            AppTheme(theme) {
                with(loginViewModel) {
                    val attemptsLeft by attemptsRemaining.collectAsStateWithLifecycle()
                    val emailUsername by email.collectAsStateWithLifecycle()
                    val expiryTime by otpExpiryTime.collectAsStateWithLifecycle()
                    val resendAvailableTime by resendOtpAvailableFrom.collectAsStateWithLifecycle()
                    val isMaxAttemptsReached by isMaxAttemptsReached.collectAsStateWithLifecycle()
                    // Given Idle as its initial value, so before the first emission the screen is
                    // neither locked nor loading.
                    val loginStatus by loginStatus.collectAsStateWithLifecycle(LoginStatus.Idle)
                    val otpValue by otpValue.collectAsStateWithLifecycle()
                    val showInvalidOtpState by showInvalidOtpState.collectAsStateWithLifecycle()
                    val accountLockedUntil by accountLockedUntil.collectAsStateWithLifecycle()
                    // Locked is decided by the status type, while accountLockedUntil only supplies
                    // the time the screen shows.
                    val isAccountLocked = loginStatus is MfaAccountLockedError
                    // Success also counts as loading, so the spinner stays up while the observer
                    // launches onboarding instead of the form becoming usable again.
                    val isLoading = loginStatus is LoginStatus.InProgress || loginStatus is LoginStatus.Success
                    MfaScreen(
                        attemptsRemaining = attemptsLeft,
                        emailUsername = emailUsername,
                        expiryTime = expiryTime,
                        resendOtpAvailableFrom = resendAvailableTime,
                        onApiProxyHostUrlClicked = ::onNavigateRequested,
                        onContinueClicked = { loginViewModel.mfaValidateCredential() },
                        onGenerateOtp = { loginViewModel.mfaGenerateCredential() },
                        onMyDialPhoneNumberClicked = ::onNavigateRequested,
                        onNeedHelpLinkClicked = ::onNavigateRequested,
                        onOtpValueChanged = loginViewModel::updateOtpValue,
                        accountLockedUntil = accountLockedUntil,
                        isAccountLocked = isAccountLocked,
                        isLoading = isLoading,
                        isMaxAttemptsReached = isMaxAttemptsReached,
                        otpValue = otpValue,
                        showInvalidOTPState = showInvalidOtpState,
                        windowWidthSizeClass = windowSize.widthSizeClass,
                        windowHeightSizeClass = windowSize.heightSizeClass,
                    )
                }
            }
        }
        // Runs after the content view is built; the collector uses viewLifecycleOwner, so it is
        // cancelled when this view is destroyed.
        setupViewModelObservers()
        return view
    }

    private fun setupViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest status can be
            // delivered again after the fragment comes back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Success and LoginError are acted on; the meetings flag comes from the
                // activity intent and is false when extras or the key are missing.
                loginViewModel.loginStatus.collect { loginStatus ->
                    when (loginStatus) {
                        is LoginStatus.Success -> permissionsOnboardingRouter.launchOnboarding(
                            context = requireContext(),
                            meetings = loginActivity.intent.extras?.getBoolean("meetings", false) ?: false
                        )
                        is LoginError -> handleLoginError(loginStatus)
                        else -> { }
                    }
                }
            }
        }
    }

    /**
     * Show an error dialog if the error has not been handled yet
     *
     * @param loginError error to display
     */
    private fun handleLoginError(loginError: LoginError) {
        // The error is marked handled before any dialog is shown, so the same error object
        // delivered again after a restart opens no second dialog. Errors that are not ErrorDialog
        // are only marked and show nothing.
        if (loginError.isHandled.not()) {
            loginError.isHandled = true
            if (loginError is ErrorDialog) {
                dialogViewCase.showErrorDialog(
                    context = requireContext(),
                    title = loginError.title,
                    body = loginError.message,
                )
            }
        }
    }

    private fun onNavigateRequested() {
        // All three link callbacks in MfaScreen route here, so each opens the same openNextStep
        // destination.
        val directions = MfaFragmentDirections.openNextStep()
        findNavController().navigate(directions, appLog, TAG)
    }

    override fun onResume() {
        super.onResume()
        // Edge to edge, set the view to draw under the system bars (edge to edge)
        WindowCompat.setDecorFitsSystemWindows(loginActivity.window, false)
    }

    override fun onPause() {
        super.onPause()
        // Restores the default window fitting when this screen leaves the foreground, so other
        // LoginActivity screens lay out inside the system bars again.
        WindowCompat.setDecorFitsSystemWindows(loginActivity.window, true)
    }
}
