/*
 * Decides which calling permissions to ask for, turns the user's answers into a rationale or a
 * final result, and publishes each step as a wrapped State on one shared flow. requestPermissions
 * must run first. It stores the voip mode and the selected call uuid that the later callbacks
 * read. The uuid drives a lookup of the selected call, which tells the rationale whether the call
 * is incoming.
 */
package co.renmetor.calling.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.core.util.EventWrapper
import com.garbeno.permissions.PermissionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ActiveCallPermissionsViewModel(
    private val callingPermissionsManager: CallingPermissionsManager,
    private val selectedCallUseCase: dagger.Lazy<SelectedCallUseCase>,
    ) : ViewModel() {

    sealed class State {
        data class RequestPermissions(val permissions: Set<String>) : State()

        data class ShowPermissionsRationale(val deniedPermissions: Set<PermissionType>,
                                       val incomingCall: Boolean,
                                       val isVoipPermissions: Boolean
        ) : State()

        data class FinishWithResult(val permissionsGranted: Boolean) : State()
    }

    /**
     * Set by requestPermissions and read by finishIfPermissionsGranted and the rationale state, so
     * both follow the mode of the last accepted request.
     */
    private var requestVoipPermissions = false

    private val mutableState = MutableStateFlow<EventWrapper<State>?>(null)
    /**
     * The null initial value is dropped, and replay 1 with eager sharing hands the latest state to
     * a collector that subscribes after it was emitted.
     */
    val state = mutableState.filterNotNull().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val mutableSelectedUuid = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest drops the previous call's flow when the uuid changes, and a null or blank uuid
     * yields a single null call.
     */
    private val selectedCall = mutableSelectedUuid
        .flatMapLatest {
            if (it.isNullOrBlank()) {
                flowOf(null)
            } else {
                selectedCallUseCase.get().getCall(it)
            }
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private fun finishWithResult(permissionsGranted: Boolean) {
        mutableState.value = EventWrapper(State.FinishWithResult(permissionsGranted))
    }

    fun finishIfPermissionsGranted() {
        // In voip mode only the rationale check decides the result; otherwise only the
        // permanent-denial check does.
        val permissionsGranted =
            (requestVoipPermissions && callingPermissionsManager.shouldShowRationale()) ||
                    (!requestVoipPermissions &&
                            callingPermissionsManager.isPermissionPermanentlyDenied())

        finishWithResult(permissionsGranted)
    }

    fun requestPermissions(requestVoipPermissions: Boolean, uuid: String?) {
        // Once a non-blank uuid has been stored, any later request is ignored, while a null or
        // blank uuid leaves the next request free to run.
        if (!mutableSelectedUuid.value.isNullOrBlank()) {
            return
        }
        this.requestVoipPermissions = requestVoipPermissions
        mutableSelectedUuid.value = uuid

        val permissions = mutableSetOf<String>()
        if (!callingPermissionsManager.hasCameraPermission()) {
            permissions.addAll(PermissionType.PHONE.permissions)
        }
        // The microphone is only requested in voip mode.
        if (requestVoipPermissions
            && !callingPermissionsManager.hasRecordAudioPermission()) {
            permissions.addAll(PermissionType.MICROPHONE.permissions)
        }
        val neededPermissions = permissions.toSet()

        // When nothing is missing, the flow finishes as granted without showing a request.
        if (neededPermissions.isEmpty()) {
            finishWithResult(true)
        } else {
            mutableState.value = EventWrapper(State.RequestPermissions(neededPermissions))
        }
    }

    fun onPermissionRequestResult(permissionsResult: Map<String, Boolean>) {
        // Group the denied permissions by the permission type they belong to
        val deniedPermissions = permissionsResult.filterValues { !it }
            .mapKeys {
                if (it.key in PermissionType.PHONE.permissions) {
                    PermissionType.PHONE
                } else {
                    PermissionType.MICROPHONE
                }
            }
            .keys
        if (deniedPermissions.isEmpty()) {
            finishWithResult(true)
        } else {
            // first() suspends until the shared call flow has a value, so the lookup runs in a
            // coroutine.
            viewModelScope.launch {
                val incomingCall =
                    selectedCall.first()?.localCallState?.isIncoming() == true
                mutableState.value = EventWrapper(
                    State.ShowPermissionsRationale(
                        deniedPermissions,
                        incomingCall,
                        requestVoipPermissions
                    )
                )
            }
        }
    }

    fun onPermissionsCancelled() {
        finishWithResult(false)
    }
}
