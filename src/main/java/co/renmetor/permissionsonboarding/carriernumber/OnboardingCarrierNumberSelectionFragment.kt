/*
 * Shows a Compose flow for choosing and verifying a carrier phone number inside a fragment, then
 * hands control back to the hosting onboarding activity. The route source is read from the
 * fragment arguments and falls back to ONBOARDING. It picks the first screen's type and is
 * reported as the trigger when the screen opens. Back presses first pop the nested nav controller
 * and only then reach the activity. The callback is registered once per nav controller and tied to
 * the view lifecycle. The skip callback advances the activity's navigation sequence, so the host
 * activity must be a PermissionsOnboardingActivity that implements NavigationSequence, or the
 * casts throw.
 */
package co.renmetor.permissionsonboarding.carriernumber

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import co.renmetor.permissionsonboarding.NavigationSequence
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity
import co.renmetor.permissionsonboarding.carriernumber.navigation.DialtrackLocal
import co.renmetor.permissionsonboarding.carriernumber.navigation.VerifyPhoneNavHost
import co.renmetor.permissionsonboarding.carriernumber.ui.toScreenType
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.dialtrack.settings.values.CarrierNumberTrigger
import com.garbeno.router.permissionsonboarding.CarrierPhoneRouteSource
import com.garbeno.theme.ThemeProvider
import compose.composeViewOf
import dagger.hilt.android.AndroidEntryPoint
import dialtone.theme.DialtoneTheme
import javax.inject.Inject
import base.BaseFragment

@AndroidEntryPoint
class OnboardingCarrierNumberSelectionFragment : BaseFragment() {

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var carrierPhoneViewModelFactory: EnterCarrierPhoneViewModel.Factory

    @Inject
    lateinit var dialtrack: Dialtrack

    /**
     * Both view models are scoped to this fragment and built by the same injected factory, so they
     * survive recomposition and configuration changes of the fragment.
     */
    private val carrierPhoneViewModel: CarrierPhoneNumberSelectionViewModel by viewModels { viewModelFactory }

    private val verifyCarrierPhoneViewModel: VerifyCarrierPhoneViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so the cast runs on first use in navigateForward, when the fragment is attached.
     */
    private val launchMode by lazy { (requireActivity() as PermissionsOnboardingActivity).launchMode }

    private val navigationSequence by lazy { requireActivity() as NavigationSequence }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeViewOf {
            val systemTheme = remember { themeProvider.getSystemThemeFlow() }
            val themeState = systemTheme.collectAsState()
            val navController = rememberNavController()

            // On API 33+ the typed getSerializable is used, and older versions use the untyped
            // call with a safe cast. A null bundle, a missing key or a value of another type all
            // end as ONBOARDING. For example, a Bundle without TAG gives ONBOARDING.
            val callSource = arguments?.let {
                val key = CarrierPhoneRouteSource.TAG
                val source = if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(key, CarrierPhoneRouteSource::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(key) as? CarrierPhoneRouteSource
                }
                source ?: CarrierPhoneRouteSource.ONBOARDING
            } ?: CarrierPhoneRouteSource.ONBOARDING

            // Back press first navigates inside the nested navigation, otherwise it goes to the activity
            remember(navController) { requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Only pops inside the nested graph while a previous entry exists, so the
                    // first screen's back press leaves this fragment.
                    override fun handleOnBackPressed() {
                        if (navController.previousBackStackEntry != null) {
                            navController.popBackStack()
                        } else {
                            // disable this callback to propagate the click to others
                            isEnabled = false
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                            // Re-enabled right after the re-dispatch so that later back presses
                            // inside the nested graph are handled here again.
                            isEnabled = true

                            // Track the backClicked
                            dialtrack.settingsTracker.trackBack()
                        }
                    }
                }
            ) }

            // The system theme flow is collected as state, so a theme change recomposes the whole
            // flow.
            DialtoneTheme(themeState.value) {
                // Makes the injected tracker reachable from every composable under the nav host
                // through DialtrackLocal.
                CompositionLocalProvider(
                    DialtrackLocal provides dialtrack
                ) {
                    // In onSkipSelected, true marks the number selection as seen before moving on.
                    // False moves on without marking it.
                    VerifyPhoneNavHost(
                        navController = navController,
                        pickCarrierNumberScreenType = callSource.toScreenType(),
                        carrierPhoneNumberSelectionViewModel = carrierPhoneViewModel,
                        verifyViewModel = verifyCarrierPhoneViewModel,
                        factory = carrierPhoneViewModelFactory,
                        onSkipSelected = { isSkipped ->
                            if (isSkipped) carrierPhoneViewModel.markNumberSelectionSeen()
                            navigateForward()
                        }
                    )
                }
            }
        }
    }

    /**
     * As an expression, this when must cover every route source to compile, so a new source needs
     * a trigger here.
     */
    private fun CarrierPhoneRouteSource.mapToCarrierNumberTrigger(): CarrierNumberTrigger {
        return when (this) {
            CarrierPhoneRouteSource.CALLING_EXPERIENCE -> CarrierNumberTrigger.CallExperience
            CarrierPhoneRouteSource.HOME -> CarrierNumberTrigger.Home
            CarrierPhoneRouteSource.ONBOARDING -> CarrierNumberTrigger.Onboarding
            CarrierPhoneRouteSource.SETTINGS -> CarrierNumberTrigger.Settings
        }
    }

    /**
     * Repeats the argument parsing and ONBOARDING fallback from onCreateView, so the reported
     * trigger matches the screen type shown.
     */
    private fun reportCarrierNumberTrigger() {
        val callSource = arguments?.let {
            val key = CarrierPhoneRouteSource.TAG
            val source = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(key, CarrierPhoneRouteSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(key) as? CarrierPhoneRouteSource
            }
            source ?: CarrierPhoneRouteSource.ONBOARDING
        } ?: CarrierPhoneRouteSource.ONBOARDING
        dialtrack.settingsTracker.trackOpen(trigger = callSource.mapToCarrierNumberTrigger())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a view recreated from the back stack reports another
        // open.
        reportCarrierNumberTrigger()
    }

    private fun navigateForward() {
        // The VERIFY_PHONE position is saved only in BEGIN_OR_RESUME mode, before advancing, so a
        // resumed onboarding can start from here.
        if (launchMode == PermissionsOnboardingActivity.Companion.LaunchMode.BEGIN_OR_RESUME) {
            PermissionsOnboardingActivity.setLaunchPosition(PermissionsOnboardingActivity.Companion.LaunchPosition.VERIFY_PHONE)
        }
        navigationSequence.navigateNext()
    }
}
