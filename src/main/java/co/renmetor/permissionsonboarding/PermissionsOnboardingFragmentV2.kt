/*
 * Shows the calling step as Compose content. The fragment passes the microphone, phone and call
 * log types to PermissionsOnboardingPermissionsStep with the calling strings. The theme follows
 * the system: the flow from themeProviderCompat is collected as state, so a switch between light
 * and dark recomposes the step inside DialtoneTheme and themeProvider.Themed. When the user goes
 * on, a debug line is logged and the hosting activity, a NavigationSequence, picks the next hop.
 */
package co.renmetor.permissionsonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.compose.content
import base.BaseFragment
import co.renmetor.R
import com.garbeno.logging.AppLog
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

/**
 * The calling step (o2s_step_calling): the permissions a call needs (microphone, phone, call
 * log), in the system's light or dark theme.
 */
class PermissionsOnboardingFragmentV2 : BaseFragment() {

    @Inject
    lateinit var log: AppLog

    @Inject
    lateinit var themeProvider: DialpadThemeProvider

    @Inject
    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject
    lateinit var themeProviderCompat: ThemeProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // remember keeps the same flow object across recompositions, so collectAsState keeps one
        // subscription instead of starting a new one each time.
        val theme by remember { themeProviderCompat.getSystemThemeFlow() }.collectAsState()
        DialtoneTheme(theme) {
            themeProvider.Themed {
                PermissionsOnboardingPermissionsStep(
                    title = getString(R.string.permissions_onboarding_calling_title),
                    description = getString(R.string.permissions_onboarding_calling_description),
                    permissions = listOf(PermissionType.MICROPHONE, PermissionType.PHONE, PermissionType.CALL_LOG),
                    orchestrator = permissionsOrchestrator,
                    onNext = {
                        log.logDebug(TAG, "calling step done")
                        (requireActivity() as NavigationSequence).navigateNext()
                    },
                )
            }
        }
    }

    private companion object {
        /**
         * The tag of the debug line written when the calling step is done.
         */
        const val TAG = "PermissionsOnboardingFragmentV2"
    }
}
