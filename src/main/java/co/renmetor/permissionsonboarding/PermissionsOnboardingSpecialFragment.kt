/*
 * Shows the full-screen-intent onboarding step and keeps its one row in step with the platform
 * grant. readGrantedState derives the state from the OS version and NotificationManager, and
 * onResume writes it into a Compose state field, so coming back from the system settings
 * recomposes the row as allowed. Next advances the host activity, which must implement
 * NavigationSequence.
 */
package co.renmetor.permissionsonboarding

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import co.renmetor.R
import com.garbeno.permissions.PermissionAnalytics
import com.garbeno.permissions.PermissionsOrchestrator
import dagger.android.support.DaggerFragment
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

/**
 * The special-permission step (o2s_step_full_screen_intent): showing incoming calls on the full
 * screen. From Android 14 only the user grants it, in the system settings this step opens;
 * before that it comes with the app (legacy grant).
 */
class PermissionsOnboardingSpecialFragment : DaggerFragment() {

    @Inject
    lateinit var orchestrator: PermissionsOrchestrator

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var permissionAnalytics: PermissionAnalytics

    /**
     * Snapshot state, so a write from onResume recomposes the content. It starts IDLE, so the row
     * offers Allow until the first onResume reads the real value.
     */
    private var grantedState by mutableStateOf(SpecialPermissionGrantedState.IDLE)

    /**
     * Below API 34 the result is always LEGACY_GRANTED. From 34, canUseFullScreenIntent decides,
     * and a false answer or a missing service gives IDLE.
     */
    private fun readGrantedState(): SpecialPermissionGrantedState = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> SpecialPermissionGrantedState.LEGACY_GRANTED
        requireContext().getSystemService(NotificationManager::class.java)?.canUseFullScreenIntent() == true ->
            SpecialPermissionGrantedState.USER_GRANTED
        else -> SpecialPermissionGrantedState.IDLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        DialtoneTheme {
            // Any state other than IDLE counts as granted. On API 33, for example, the row shows
            // allowed text and no Allow button.
            PermissionsOnboardingStep(
                title = getString(R.string.permissions_onboarding_full_screen_title),
                description = getString(R.string.permissions_onboarding_full_screen_description),
                items = listOf(
                    PermissionsOnboardingItem(
                        label = getString(R.string.permissions_onboarding_full_screen_label),
                        granted = grantedState != SpecialPermissionGrantedState.IDLE,
                        onAllow = ::openFullScreenIntentSettings,
                    ),
                ),
                onNext = { (requireActivity() as NavigationSequence).navigateNext() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionAnalytics.recordPermissionShown(FULL_SCREEN_INTENT)
    }

    override fun onResume() {
        super.onResume()
        // A grant made in the settings shows on return.
        val previous = grantedState
        // previous is read first so the grant is recorded only on a change from IDLE to
        // USER_GRANTED. The first resume compares against the initial IDLE, so a permission that
        // is already on is recorded once; later resumes record nothing.
        grantedState = readGrantedState()
        if (previous == SpecialPermissionGrantedState.IDLE && grantedState == SpecialPermissionGrantedState.USER_GRANTED) {
            permissionAnalytics.recordPermissionGranted(FULL_SCREEN_INTENT, true)
        }
    }

    private fun openFullScreenIntentSettings() {
        // Below Android 14 nothing happens. The row is granted there and shows no button anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startActivity(
                Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
                    .setData(Uri.parse("package:${requireContext().packageName}")),
            )
        }
    }

    private companion object {
        const val FULL_SCREEN_INTENT = "full screen intent"
    }
}
