/*
 * Shows the phone number step as Compose content, a single row for the phone permission with the
 * phone strings. Unlike the other steps, it injects no orchestrator of its own. It reads the
 * hosting activity's orchestrator instead, so requests and their results go through the
 * orchestrator that the activity attaches to itself and forwards results to.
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
 * The phone number step (o2s_step_phone): access to the phone, so that the device number step
 * that follows can read this device's numbers. It asks through the activity's orchestrator.
 */
class PermissionsOnboardingPhoneNumberFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        DialtoneTheme {
            PermissionsOnboardingPermissionsStep(
                title = getString(R.string.permissions_onboarding_phone_title),
                description = getString(R.string.permissions_onboarding_phone_description),
                permissions = listOf(PermissionType.PHONE),
                orchestrator = orchestrator,
                onNext = { (requireActivity() as NavigationSequence).navigateNext() },
            )
        }
    }

    /**
     * This is read on each access. requireActivity throws if the fragment is not attached, and the
     * cast requires PermissionsOnboardingActivity as the host.
     */
    private val orchestrator: PermissionsOrchestrator
        get() = (requireActivity() as PermissionsOnboardingActivity).permissionsOrchestrator
}
