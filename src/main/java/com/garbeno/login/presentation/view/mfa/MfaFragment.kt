/*
 * Shows the Compose MFA screen and connects it to two view models. A fragment-scoped MfaViewModel
 * is seeded from the navigation arguments and supplies the screen state and one-off effects. The
 * activity-scoped LoginViewModel receives the MFA access token and publishes a LoginStatus, which
 * this fragment observes for the life of its view. On success it routes to permissions onboarding,
 * and on errors it shows a dialog or returns to login. onResume and onPause switch the activity
 * window into and out of edge-to-edge drawing while this screen is in front.
 */
package com.garbeno.login.presentation.view.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.garbeno.common.snackbar.DialpadSnackbar
import com.garbeno.logging.AppLog
import com.garbeno.login.R
import com.garbeno.login.presentation.ErrorDialog
import com.garbeno.login.presentation.LoginError
import com.garbeno.login.presentation.LoginStatus
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.login.presentation.view.mfa.composables.MfaScreen
import com.garbeno.login.presentation.viewcase.LoginDialogViewCase
import com.garbeno.login.presentation.viewmodel.LoginViewModel
import com.garbeno.login.presentation.viewmodel.MfaViewModel
import com.garbeno.mvi.CollectSideEffect
import com.garbeno.navigationutil.navigateSafely
import com.garbeno.router.permissionsonboarding.PermissionsOnboardingRouter
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment that hosts the Compose MFA screen and bridges it with [LoginViewModel]
 * for [LoginStatus] monitoring (success -> permissions onboarding, errors -> dialog or login redirect).
 */
class MfaFragment : BaseFragment() {

    companion object

    /**
     * Receives the creation extras built from navArgs and creates the MfaViewModel through the
     * factoryProducer below.
     */
    @Inject
    internal lateinit var viewModelFactory: MfaViewModel.Factory

    /**
     * Factory for the activity-scoped LoginViewModel.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var permissionsOnboardingRouter: PermissionsOnboardingRouter

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    internal lateinit var dialogViewCase: LoginDialogViewCase

    @Inject
    lateinit var appLog: AppLog

    private val navArgs: MfaFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * loginStatus.
     */
    private val loginViewModel: LoginViewModel by activityViewModels { viewModelProviderFactory }
    /**
     * The extras producer only matters when the view model is first created. If the view model is
     * retained afterwards, the navigation arguments are not applied to it again.
     */
    private val mfaViewModel: MfaViewModel by viewModels(
        // The view model reads the navigation arguments from its creation extras
        extrasProducer = {
            MfaViewModel.Factory.createExtras(
                defaultViewModelCreationExtras,
                navArgs.emailStateToken,
                navArgs.smsStateToken,
                navArgs.preferableMfaOption,
                navArgs.email,
                navArgs.phoneNumber,
                navArgs.isSmsMethodRegistered,
                navArgs.otpAttemptsRemaining,
                navArgs.isOtpResendUtilized,
                navArgs.otpExpiry,
                navArgs.otpResendAvailableFrom,
                navArgs.accountLockedUntil,
            )
        },
        factoryProducer = { viewModelFactory },
    )

    /**
     * The cast throws if the fragment is hosted by any other activity. The result is used for the
     * window and the launch intent.
     */
    private fun requireLoginActivity(): LoginActivity = requireActivity() as LoginActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = content {
            // remember keeps one flow instance across recompositions, so collectAsState does not
            // resubscribe on every recomposition.
            val dialtoneTheme by remember { themeProvider.getSystemThemeFlow() }.collectAsState()
            DialtoneTheme(variant = dialtoneTheme) {
                // Collection pauses whenever the lifecycle drops below STARTED.
                val state by mfaViewModel.getUiState().collectAsStateWithLifecycle()

                // NavigateToHome does not navigate directly. It passes the token to
                // LoginViewModel, and the resulting LoginStatus is handled in
                // setupViewModelObservers.
                CollectSideEffect(mfaViewModel.getSideEffects()) { effect ->
                    when (effect) {
                        is Effect.NavigateToHome -> loginViewModel.onMfaSuccess(effect.accessToken)
                        Effect.NavigateToLogin -> navigateToLogin()
                        // These three effects share one branch, and showEffectToast maps each of
                        // them to its message.
                        Effect.ShowFailedToSwitchToSmsToast,
                        Effect.ShowFailedToSwitchToEmailToast,
                        Effect.ShowUnexpectedErrorToast,
                        -> showEffectToast(effect)
                    }
                }

                // UI actions go unchanged to mfaViewModel. safeDrawing padding keeps content clear
                // of system bars, because onResume disables decor fitting.
                MfaScreen(
                    uiState = state,
                    onMfaAction = { action -> mfaViewModel.onAction(action) },
                    adaptiveInfo = currentWindowAdaptiveInfo(),
                    phoneNumberUtil = phoneNumberUtil,
                    modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
                )
            }
        }

        // This runs on each view creation. Tying the collector to viewLifecycleOwner cancels it
        // when the view is destroyed, so recreated views do not stack collectors.
        setupViewModelObservers()
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Passing false lets the window draw behind the system bars. The Compose insets padding
        // compensates for this.
        WindowCompat.setDecorFitsSystemWindows(
            requireLoginActivity().window,
            false,
        )
    }

    override fun onPause() {
        super.onPause()
        // Restores decor fitting when leaving, so other screens in LoginActivity get the default
        // layout back.
        WindowCompat.setDecorFitsSystemWindows(
            requireLoginActivity().window,
            true,
        )
    }

    private fun setupViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the view reaches STARTED and is cancelled below
                // it.
                loginViewModel.loginStatus.collect { status ->
                    when (status) {
                        is LoginStatus.Success -> {
                            // The app version is recorded before routing away from the login flow.
                            loginViewModel.setLastSeenAppVersion()
                            // The meetings flag falls back to false when the intent has no extras
                            // or lacks the key.
                            permissionsOnboardingRouter.routeToPermissionsOnboarding(
                                requireContext(),
                                requireLoginActivity().intent.extras?.getBoolean("meetings", false) ?: false,
                            )
                        }

                        is LoginError -> {
                            showLoginError(status)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun showLoginError(error: LoginError) {
        // The flag is set on the error object itself, so the same error instance is acted on only
        // once even if it is collected again.
        if (error.consumed) return
        error.consumed = true

        // ErrorDialog errors keep the user on the MFA screen behind a dialog. Any other error is
        // logged and sends the user back to login.
        if (error is ErrorDialog) {
            dialogViewCase.show(
                context = requireContext(),
                title = error.title,
                message = error.message,
            )
        } else {
            appLog.logError(TAG, "Unhandled login error: $error")
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        // The same route serves both the NavigateToLogin effect and unhandled login errors.
        findNavController().navigateSafely(
            MfaFragmentDirections.actionToDestination(),
            logger = appLog,
            tag = TAG,
        )
    }

    private fun showEffectToast(effect: Effect) {
        // Effects without a message produce null, and the elvis return then skips showing
        // anything.
        val message = when (effect) {
            Effect.ShowFailedToSwitchToEmailToast -> getString(R.string.failed_to_switch_to_email)
            Effect.ShowFailedToSwitchToSmsToast -> getString(R.string.failed_to_switch_to_sms)
            Effect.ShowUnexpectedErrorToast -> getString(R.string.unexpected_error)
            else -> null
        } ?: return

        // The snackbar is anchored to the fragment's root view. requireView throws if the view no
        // longer exists.
        DialpadSnackbar.show(
            rootView = requireView(),
            message = message,
            length = DialpadSnackbar.Duration.LONG,
        )
    }
}

/**
 * File-level tag passed to appLog.logError and navigateSafely.
 */
private const val TAG = "MfaFragment"
