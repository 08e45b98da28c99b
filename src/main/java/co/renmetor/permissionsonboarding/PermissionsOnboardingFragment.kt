/*
 * Shows the permissions step as Compose content. The fragment hands four permission types and its
 * strings to PermissionsOnboardingPermissionsStep, which asks the injected orchestrator for each
 * one and reads the grants back. When the user goes on, the hosting activity is asked for the next
 * hop.
 */
package co.renmetor.permissionsonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import co.renmetor.R
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

/**
 * The permissions step (o2s_step_permissions): the permissions the app uses beyond calling
 * (contacts, notifications, camera, nearby Bluetooth devices).
 */
class PermissionsOnboardingFragment : BaseFragment() {

    /**
     * The step asks this orchestrator for each row and sets its result callback on every resume.
     */
    @Inject
    lateinit var permissionsOrchestrator: PermissionsOrchestrator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The onNext cast throws a ClassCastException unless the host activity implements
     * NavigationSequence. PermissionsOnboardingActivity does.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        DialtoneTheme {
            PermissionsOnboardingPermissionsStep(
                title = getString(R.string.permissions_onboarding_permissions_title),
                description = getString(R.string.permissions_onboarding_permissions_description),
                permissions = listOf(
                    PermissionType.CONTACT,
                    PermissionType.NOTIFICATIONS,
                    PermissionType.CAMERA,
                    PermissionType.BLUETOOTH,
                ),
                orchestrator = permissionsOrchestrator,
                onNext = { (requireActivity() as NavigationSequence).navigateNext() },
            )
        }
    }
}
