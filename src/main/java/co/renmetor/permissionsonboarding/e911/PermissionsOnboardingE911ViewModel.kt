/*
 * Keeps the location permission item's state for the E911 onboarding screen. The state starts as
 * ACCEPTED or IDLE, is set by result callbacks, and is recomputed on refresh. A grant by a
 * logged-in user also starts a location upload.
 */
package co.renmetor.permissionsonboarding.e911

import androidx.lifecycle.ViewModel
import co.renmetor.permissionsonboarding.PermissionItemViewModel
import co.renmetor.usecase.GatherAndUploadUserLocationUseCase
import co.renmetor.util.LoginUtil
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.permissions.view.PermissionRequestState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PermissionsOnboardingE911ViewModel @Inject constructor(
    private val externalScope: CoroutineScope,
    private val loginUtil: LoginUtil,
    private val gatherAndUploadUserLocation: GatherAndUploadUserLocationUseCase,
    private val orchestrator: PermissionsOrchestrator
) : ViewModel() {

    /**
     * computeInitialState runs during construction. It only uses the constructor-supplied
     * orchestrator, so it is already available at that point.
     */
    private val permissionItemState = MutableStateFlow(
        PermissionItemViewModel(
            type = PermissionType.LOCATION,
            state = computeInitialState(PermissionType.LOCATION)
        )
    )
    val permissionItem = permissionItemState.asStateFlow()

    private fun computeInitialState(type: PermissionType): PermissionRequestState {
        return if (orchestrator.isPermissionGranted(type)) {
            PermissionRequestState.ACCEPTED
        } else {
            PermissionRequestState.IDLE
        }
    }

    fun onPermissionRejected() {
        permissionItemState.value = permissionItemState.value.copy(state = PermissionRequestState.REJECTED)
    }

    fun onPermissionGranted() {
        if (loginUtil.isLoggedIn()) {
            // externalScope is not tied to this view model's lifetime, so the upload keeps running
            // after the screen is cleared following navigation.
            externalScope.launch {
                gatherAndUploadUserLocation.invoke("permission")
            }
        }
        // The state is set right after the launch without waiting for the upload, so the UI
        // switches to Next immediately.
        permissionItemState.value = permissionItemState.value.copy(state = PermissionRequestState.ACCEPTED)
    }

    /**
     * Overwrites whatever state came before. For example, REJECTED with the permission still
     * denied becomes IDLE again, bringing back Allow and Skip; a grant made in settings becomes
     * ACCEPTED.
     */
    fun refreshPermissionState() {
        permissionItemState.value = permissionItemState.value.copy(
            state = computeInitialState(PermissionType.LOCATION)
        )
    }
}
