/*
 * Turns the audio state observed for a selected uuid into selectable audio output options, and
 * decides whether to show a Bluetooth permission hint. Setting a uuid through selectEndpoint
 * starts observing its audio state, and refreshAudioState re-runs that observation for the same
 * uuid. Both public state flows are collected eagerly in the view model scope and start as an
 * empty list and false. setPermissionsOrchestrator must run before requestBluetoothPermission,
 * because the field is lateinit.
 */
package co.renmetor.calling.components.callControls.view.viewModel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.renmetor.calling.components.callControls.toAudioOptionViewModels
import com.garbeno.permissions.PermissionType
import com.garbeno.permissions.PermissionsOrchestrator
import com.garbeno.telecom.TelecomAudioEndpoint
import com.garbeno.telecom.TelecomAudioState
import com.garbeno.telecom.TelecomAudioUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AudioOutputSheetViewModel(
    private val telecomAudioUseCase: TelecomAudioUseCase
) : ViewModel() {

    private lateinit var permissionsOrchestrator: PermissionsOrchestrator

    private val selectedUuid = MutableStateFlow("")
    /**
     * With replay = 1 and an initial emission, combine fires as soon as the first non-blank uuid
     * arrives, and each later emission calls observeAudioState again for the latest uuid.
     */
    private val retryTrigger = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * Blank uuids, including the initial empty value, are dropped, and setting the same uuid twice
     * does not observe it again; flatMapLatest cancels the previous observation and skips null
     * states.
     */
    private val audioState: Flow<TelecomAudioState> = selectedUuid.filter { it.isNotBlank() }
        .distinctUntilChanged()
        .combine(retryTrigger) { uuid, _ -> telecomAudioUseCase.observeAudioState(uuid) }
        .flatMapLatest { it.filterNotNull() }

    val audioOptions: StateFlow<List<SelectableOptionViewModel<TelecomAudioEndpoint>>> =
        audioState.map { state ->
            state.availableAudioEndpoints.toAudioOptionViewModels(state.currentAudioEndpoint)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val bluetoothPermissionMessageVisible = MutableStateFlow(false)
    /**
     * Below Android 12 (S) this is always false.
     */
    val showBluetoothPermissionMessage: StateFlow<Boolean> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        flowOf(false)
    } else {
        // Combining with the flag flow hides the message as soon as the flag turns true, without
        // waiting for a new audio state. For example, two Bluetooth endpoints with null
        // descriptions and the flag false give true, and after showBluetoothPermissionMessageFlag
        // the result turns false.
        combine(
            audioState.map { state ->
                val bluetoothEndpoints = state.availableAudioEndpoints.filter { endpoint ->
                    endpoint.routeType == TelecomAudioEndpoint.RouteType.BLUETOOTH
                }
                // Several Bluetooth endpoints, none of them with a description, are taken as a sign of the missing Bluetooth permission.
                bluetoothEndpoints.size > 1 && bluetoothEndpoints.none { it.description != null } &&
                        !bluetoothPermissionMessageVisible.value
            },
            bluetoothPermissionMessageVisible
        ) { availabilityAlert, visibilityFlag ->
            availabilityAlert && !visibilityFlag
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun refreshAudioState() {
        retryTrigger.tryEmit(Unit)
    }

    /**
     * Nothing here resets the flag, so the hint stays hidden for the rest of this view model's
     * life.
     */
    fun showBluetoothPermissionMessageFlag() {
        bluetoothPermissionMessageVisible.value = true
    }

    /**
     * Throws UninitializedPropertyAccessException if setPermissionsOrchestrator has not been
     * called.
     */
    fun requestBluetoothPermission() {
        permissionsOrchestrator.requestPermission(PermissionType.BLUETOOTH)
    }

    fun selectEndpoint(uuid: String) {
        selectedUuid.value = uuid
    }

    fun setPermissionsOrchestrator(permissionsOrchestrator: PermissionsOrchestrator) {
        this.permissionsOrchestrator = permissionsOrchestrator
    }

    companion object {
        private val TAG = AudioOutputSheetViewModel::class.simpleName!!
    }
}
