package co.renmetor.permissionsonboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.renmetor.R
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.router.permissionsonboarding.CarrierPhoneRouteSource
import com.garbeno.serialization.Serializer
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.theme.DialpadThemeProvider
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the onboarding steps (destinations of permissions_onboarding_nav_graph). The launch mode
 * picks the steps of this launch: the whole onboarding after sign-in (resumed where it stopped),
 * or one part of it (calling permissions, adding a phone number, the E911 location). When a step
 * is done, [tripPlanner] decides the next hop; the end of a trip moves on to the next step of the
 * launch, and the last one (or a warp) finishes the activity.
 */
class PermissionsOnboardingActivity : MAMAppCompatActivity(), NavigationSequence {

    @Inject
    lateinit var analytics: DefaultAppAnalytics

    @Inject
    lateinit var log: AppLog

    @Inject
    lateinit var themeProvider: DialpadThemeProvider

    @Inject
    lateinit var remoteConfigUseCase: GetRemoteConfigValueUseCase

    @Inject
    lateinit var assistant: OnboardingAssistant

    @Inject
    lateinit var tripPlanner: OnboardingTripPlanner

    @Inject
    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject
    lateinit var serializer: Serializer

    @Inject
    lateinit var settingsProvider: SettingsProvider

    val launchMode: LaunchMode by lazy {
        intent.getStringExtra(EXTRA_LAUNCH_MODE)?.let { LaunchMode.valueOf(it) } ?: LaunchMode.BEGIN_OR_RESUME
    }

    /** The first destination of each step of this launch, in order. */
    private val steps: List<Int> by lazy {
        when (launchMode) {
            LaunchMode.BEGIN_OR_RESUME -> when (launchPosition) {
                LaunchPosition.BEGIN -> listOf(R.id.o2s_step_permissions, R.id.o2s_step_calling, R.id.o2s_step_e911)
                // The phone number is verified: only the steps after it are left.
                LaunchPosition.VERIFY_PHONE -> listOf(R.id.o2s_step_e911)
            }
            LaunchMode.CALLING_AND_FINISH -> listOf(R.id.o2s_step_calling)
            LaunchMode.VERIFY_PHONE_AND_FINISH -> listOf(R.id.o2s_step_phone, R.id.o2s_step_permissions)
            LaunchMode.E911_AND_FINISH -> listOf(R.id.o2s_step_e911)
        }
    }

    private lateinit var navController: NavController

    /** The index in [steps] of the step under way. */
    private var stepIndex = 0

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Set before super, so the window is created with it.
        setTheme(themeProvider.getThemeStyle())
        super.onMAMCreate(savedInstanceState)
        stepIndex = savedInstanceState?.getInt(KEY_STEP_INDEX) ?: 0
        permissionsOrchestrator.attachActivity(this)
        setContentView(FragmentContainerView(this).apply { id = R.id.permissions_onboarding_nav_host })

        // A recreated activity finds its restored host, whose controller takes back its stack
        // when the graph is set again.
        val navHost = supportFragmentManager.findFragmentById(R.id.permissions_onboarding_nav_host) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.permissions_onboarding_nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = navHost.navController
        val graph = navController.navInflater.inflate(R.navigation.permissions_onboarding_nav_graph)
        graph.setStartDestination(steps.first())
        navController.setGraph(graph, intent.extras)
        log.logDebug(TAG, "onboarding started: $launchMode")
    }

    override fun navigateNext() {
        val currentDestinationId = navController.currentDestination?.id ?: return
        lifecycleScope.launch {
            when (val directions = tripPlanner.directionsFromDestination(currentDestinationId, OnboardingTripPlanner.Extras(launchMode))) {
                is OnboardingDirections.NextHop -> navController.navigate(directions.directions)
                OnboardingDirections.TripComplete -> {
                    val nextStep = steps.getOrNull(stepIndex + 1)
                    if (nextStep == null) {
                        finishOnboarding()
                    } else {
                        stepIndex++
                        navController.navigate(nextStep)
                    }
                }
                OnboardingDirections.WarpToFinish -> finishOnboarding()
            }
        }
    }

    override fun onMAMSaveInstanceState(outState: Bundle) {
        super.onMAMSaveInstanceState(outState)
        outState.putInt(KEY_STEP_INDEX, stepIndex)
    }

    private fun finishOnboarding() {
        log.logDebug(TAG, "onboarding finished: $launchMode")
        if (launchMode == LaunchMode.BEGIN_OR_RESUME) {
            setLaunchPosition(LaunchPosition.BEGIN)
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsOrchestrator.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onMAMActivityResult(requestCode, resultCode, data)
        permissionsOrchestrator.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        val className: String = PermissionsOnboardingActivity::class.java.simpleName
        private val TAG = className

        private const val EXTRA_LAUNCH_MODE = "PermissionsOnboardingActivity.launchMode"
        private const val KEY_STEP_INDEX = "PermissionsOnboardingActivity.stepIndex"
        private const val EXTRA_ROUTE_SOURCE = "PermissionsOnboardingActivity.routeSource"

        /** What a launch is for. */
        enum class LaunchMode {
            BEGIN_OR_RESUME,
            CALLING_AND_FINISH,
            VERIFY_PHONE_AND_FINISH,
            E911_AND_FINISH,
        }

        /** How far the whole onboarding (BEGIN_OR_RESUME) got, so that a later launch resumes there. */
        enum class LaunchPosition {
            BEGIN,
            VERIFY_PHONE,
        }

        private var launchPosition = LaunchPosition.BEGIN

        fun setLaunchPosition(position: LaunchPosition) {
            launchPosition = position
        }

        /** A new sign-in starts the onboarding from its beginning. */
        fun prepareForLogin() {
            launchPosition = LaunchPosition.BEGIN
        }

        private fun intentFor(context: Context, launchMode: LaunchMode): Intent =
            Intent(context, PermissionsOnboardingActivity::class.java)
                .putExtra(EXTRA_LAUNCH_MODE, launchMode.name)

        /** The whole onboarding, after sign-in; "meetings" tells that the sign-in came from meetings. */
        fun createIntent(context: Context, fromMeetings: Boolean): Intent =
            intentFor(context, LaunchMode.BEGIN_OR_RESUME).putExtra("meetings", fromMeetings)

        fun createIntentToSetupCalling(context: Context): Intent =
            intentFor(context, LaunchMode.CALLING_AND_FINISH)

        fun createIntentToSetupPhoneNumber(context: Context, source: CarrierPhoneRouteSource): Intent =
            intentFor(context, LaunchMode.VERIFY_PHONE_AND_FINISH).putExtra(EXTRA_ROUTE_SOURCE, source.name)

        /** Adding a phone number; the context need not be an activity. */
        fun getAddPhoneStartIntent(context: Context): Intent =
            intentFor(context, LaunchMode.VERIFY_PHONE_AND_FINISH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** The E911 location step alone. */
        fun newIntent(context: Context): Intent = intentFor(context, LaunchMode.E911_AND_FINISH)
    }
}
